package com.db.guia.ui.fragment;

/**
 * Responsável por injetar os dados no fragmento
 */
public interface RequestSolicitedInjector {
    void injectFragment(RequestSolicitedFragment requestSolicitedFragment);
}
