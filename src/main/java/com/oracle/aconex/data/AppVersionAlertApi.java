package com.oracle.aconex.data;

import ao.k_2;

import aq.f_2;

import yp.b_2;

public interface AppVersionAlertApi {

    /**
     * This always targets one fixed URL, and no path or query values are passed.
     */
    @f_2("https://www.google.com")
    b_2<k_2> getCurrentDate();
}
