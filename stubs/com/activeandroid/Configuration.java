/*
 * Stands in for ActiveAndroid (com.michaelpardo:activeandroid), which is not served. Written for
 * this app from its callers: the database file name and the model classes whose tables it holds.
 */
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    private final Context mContext;
    private final String mDatabaseName;
    private final List<Class<? extends Model>> mModelClasses;

    private Configuration(Context context, String databaseName, List<Class<? extends Model>> modelClasses) {
        mContext = context;
        mDatabaseName = databaseName;
        mModelClasses = modelClasses;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDatabaseName() {
        return mDatabaseName;
    }

    /**
     * The registered model classes in the order they were added; each gets one table.
     */
    public List<Class<? extends Model>> getModelClasses() {
        return mModelClasses;
    }

    public static class Builder {
        private final Context mContext;
        private String mDatabaseName;
        private final List<Class<? extends Model>> mModelClasses = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Registers a model class.
         */
        public Builder addModelClass(Class<? extends Model> modelClass) {
            mModelClasses.add(modelClass);
            return this;
        }

        public Builder setDatabaseName(String databaseName) {
            mDatabaseName = databaseName;
            return this;
        }

        public Configuration create() {
            return new Configuration(mContext, mDatabaseName, mModelClasses);
        }
    }
}
