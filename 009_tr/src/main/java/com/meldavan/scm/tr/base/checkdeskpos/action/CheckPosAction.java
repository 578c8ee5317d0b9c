/*
 * Server action of the check desk position screen (model id checkPos): its grid shows CheckDesk rows
 * and its stopcheckdesk/startcheckdesk commands are those of CheckDeskAction, on checkDeskService.
 */
package com.meldavan.scm.tr.base.checkdeskpos.action;

import org.springframework.stereotype.Component;

import com.meldavan.scm.tr.base.checkarea.action.CheckDeskAction;

@Component
public class CheckPosAction extends CheckDeskAction {
	private static final long serialVersionUID = 1L;
}
