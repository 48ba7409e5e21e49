/*
 * Every getDB call passes the same static config, so all callers reach kqjr.db at version 1.
 */
package com.belvifen.kqjr.utils;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * The app's local database (xUtils).
 */
public class DBUtil {

    private static final DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
            .setDbName("kqjr.db")
            .setDbVersion(1);

    public static DbManager getDB() {
        return x.getDb(daoConfig);
    }
}
