/*
 * Dialog that lets the user pick a shift and logical day through a SettleDayForm over a SettleDay
 * that starts at the server date. onFinish commits the form and runs its finish and server-side
 * checks. Only after that does it replace settleDay with the form's object and set flag, which
 * callers read after showDialog to tell a completed choice from a closed dialog.
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;

import java.awt.Dimension;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SettleDayDialog extends TitledPageApplicationDialog {

    /**
     * Public and read directly by callers, and until onFinish succeeds it holds the initial object
     * the form was built around.
     */
    public SettleDay settleDay = new SettleDay(EOTServerHelper.getServerSysDate());
    SettleDayForm form = new SettleDayForm(settleDay, "settleDay");
    public boolean flag = false ;

    public SettleDay getSettleDay() {

        return settleDay;
    }

    public void setSettleDay(SettleDay settleDay) {
        this.settleDay = settleDay;
    }

    protected String getTitle() {
        return "选择班次和逻辑日";
    }

    protected boolean onFinish() {

        // Commit comes first so the form object holds the entered values before canFinish and
        // onCheck inspect them. Returning false keeps the dialog open.
        form.commit();
        boolean canFinish = ((EOTForm) form).canFinish();
        if(!canFinish) {
            return false;
        }
        boolean onCheck = ((EOTForm) form).onCheck();
        if(!onCheck){
            return false;
        }
        SettleDay settleDay = (SettleDay)this.form.getTmpFormObject();
        setSettleDay(settleDay);
        flag=true;
        return true;
    }

    protected JComponent createDialogContentPane() {
        JComponent control = form.getControl();
        Dimension preferredSize = control.getPreferredSize();
        // Width keeps the form's own preferred value while the height is fixed at 60 pixels.
        control.setPreferredSize(new Dimension(preferredSize.width,60));
        form.setInitingFlag(false);
        return control;
    }
    private void showMessage(String title, String message) {
        if (title == null || "".equals(title)) {
            title = getMessage("Warm_prompt");
        }
        MessageDialog dialog = new MessageDialog(title, message);
        dialog.showDialog();
    }
}
