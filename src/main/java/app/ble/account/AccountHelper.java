package app.ble.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * 注册账号，同步账号
 */
public class AccountHelper {

    private static final String logTag="a";
    public static final String accountType="com.linshenghuo.joy.account.type";

    public static void addAccount(Context context){
        AccountManager accountManager= (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts=accountManager.getAccountsByType(accountType);
        // At most one account of this type is ever added; every later call returns here.
        if(accounts.length>0){
            Log.e(logTag,"\u8d26\u6237\u5df2\u7ecf\u5b58\u5728");
            return;
        }
        // Creates the dummy account
        Account account=new Account("syncaccount",accountType);
        accountManager.addAccountExplicitly(account, "PASSWORD_PLACEHOLDER",new Bundle());
    }
    /**
     * Account equality is by name and type, so the name and type here must match addAccount for
     * these settings to apply to that account.
     */
    public static void  enablePeriodicSync(){

        // The dummy account created in addAccount
        Account account=new Account("syncaccount",accountType);

        // Inform the system that the account is syncable
        ContentResolver.setIsSyncable(account, "com.linshenghuo.joy.provider", 2);

        // Inform the system that this provider is eligible for syncing
        ContentResolver.setSyncAutomatically(account, "com.linshenghuo.joy.provider", true);

        // The period is in seconds. The same authority string must be used in all three calls.
        ContentResolver.addPeriodicSync(
                account,
                "com.linshenghuo.joy.provider",
                new Bundle(),
                1L);

    }

}
