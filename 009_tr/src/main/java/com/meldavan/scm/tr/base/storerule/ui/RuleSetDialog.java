/*
 * Abstract titled dialog that the store rule table form subclasses anonymously to supply its
 * content pane and finish handling.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import org.springframework.richclient.dialog.TitledApplicationDialog;

public abstract class RuleSetDialog extends TitledApplicationDialog{

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
