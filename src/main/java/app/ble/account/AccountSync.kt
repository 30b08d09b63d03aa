/*
 * Gives the framework an account type and a sync authority that carry no data.
 * AuthenticatorService and SyncService each hand out the binder of a freshly built Authenticator
 * or SyncAdapter when they are bound. The authenticator answers null to every request, the
 * adapter's sync does no work, and SyncProvider reports itself created but stores and returns
 * nothing.
 */
package app.ble.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProvider
import android.content.ContentProviderClient
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.IBinder

/** Authenticator of AccountHelper's account type (res/xml/authenticator.xml). */
class AuthenticatorService : Service() {
    /**
     * A new Authenticator is built on each bind, and only its binder leaves this method.
     */
    override fun onBind(intent: Intent?): IBinder? = Authenticator(this).iBinder
}

/** The account has no credentials: nothing to add, confirm or hand out. */
class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null
    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                            requiredFeatures: Array<out String>?, options: Bundle?): Bundle? = null
    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null
    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                              options: Bundle?): Bundle? = null
    override fun getAuthTokenLabel(authTokenType: String?): String? = null
    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                   options: Bundle?): Bundle? = null
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
}

/** Sync adapter of AccountHelper's authority (res/xml/syncadapter.xml). */
class SyncService : Service() {
    /**
     * The adapter is built on the application context, so it holds no reference to this service.
     */
    override fun onBind(intent: Intent?): IBinder? = SyncAdapter(applicationContext).syncAdapterBinder
}

/**
 * The true argument is autoInitialize: an initialize request marks the account syncable for the
 * authority instead of reaching onPerformSync.
 */
class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {
    /**
     * Returns at once without touching syncResult, so each sync ends with no stats and no error
     * recorded.
     */
    override fun onPerformSync(account: Account?, extras: Bundle?, authority: String?, provider: ContentProviderClient?,
                               syncResult: SyncResult?) {}
}

/** The authority the sync adapter names; it holds no data. */
class SyncProvider : ContentProvider() {
    /**
     * Returning true tells the framework that the provider started.
     */
    override fun onCreate(): Boolean = true
    /**
     * A query always gets a null cursor, and delete and update below report zero rows changed.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
