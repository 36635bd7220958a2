package com.db.guia;

import com.db.guia.ui.dialog.OptionsDialogHost;
import com.db.guia.ui.fragment.ResultCallback;
import com.db.guia.ui.fragment.HomeFragmentInjector;
import com.db.guia.ui.fragment.RequestFragmentInjector;
import com.db.guia.ui.fragment.RequestSolicitedInjector;
import com.db.guia.ui.fragment.VideoSelectionListener;
import com.db.guia.ui.fragment.FragmentReadyListener;

public abstract class BaseFragmentHost implements
        com.db.guia.ui.dialog.MessageDialogListener,
        com.db.guia.ui.dialog.SelectDialogListener,
        com.db.guia.ui.dialog.MessageDialogCallback,
        OptionsDialogHost,
        com.db.guia.ui.fragment.FragmentCallback,
        com.db.guia.ui.fragment.VideoFragmentInjector,
        FragmentReadyListener,
        HomeFragmentInjector,
        RequestFragmentInjector,
        RequestSolicitedInjector,
        VideoSelectionListener,
        ResultCallback,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
