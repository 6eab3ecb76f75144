/*
 * Static helpers that open a fragment transaction on a given manager. wrap only forwards to
 * beginTransaction, so both return the new transaction from manager.beginTransaction().
 */
package com.lordaren.modular.component.framework.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens fragment transactions for the framework's activities and fragments.
 */
public final class FragmentTransactionWrapper {
    /**
     * Private, so the class is used only through its static methods.
     */
    private FragmentTransactionWrapper() {
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction wrap(FragmentManager manager) {
        return beginTransaction(manager);
    }
}
