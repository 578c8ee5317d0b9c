/*
 * Property form for editing a Match under a model id, which also becomes the form id; baseinfo and
 * otherinfo are its two separators.
 */
package com.meldavan.scm.pub.base.match.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.match.domain.Match;

public class MatchForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public MatchForm(Match match,String modelid) {
        super(match,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
}
