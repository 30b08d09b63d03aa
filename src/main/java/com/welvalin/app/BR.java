package com.welvalin.app;

/** What the data-binding compiler would write: one id per bindable variable, as DataBinderMapperImpl lists them. */
public class BR {
    /**
     * _all, 0, stands for every property at once. The other values are the keys passed to
     * setVariable.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int homeVm = 2;
    public static final int inputCodeVm = 3;
    public static final int launchVm = 4;
    public static final int loginVm = 5;
    public static final int viewModel = 6;
}
