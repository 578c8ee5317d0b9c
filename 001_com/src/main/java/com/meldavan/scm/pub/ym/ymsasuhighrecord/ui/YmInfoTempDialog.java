/*
 * Collects one receipt entry, a date and an amount, in a titled dialog built around a
 * YmInfoTempForm bound to the YmInfoTemp held in ymInfoTemp. createDialogContentPane fills that
 * object with the server date and the preset recmoney, so setRecmoney must be called before the
 * dialog is shown. Finishing runs the form's canFinish and then onCheck, and keeps the form's
 * object only if both pass. Cancelling zeroes the amount on the form before closing.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmInfoTemp;

import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class YmInfoTempDialog extends TitledPageApplicationDialog {
	private Date recdateStr;
	private BigDecimal recmoney;

	public Date getRecdateStr() {
		return recdateStr;
	}

	public void setRecdateStr(Date recdateStr) {
		this.recdateStr = recdateStr;
	}

	public BigDecimal getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	private YmInfoTemp ymInfoTemp = new YmInfoTemp();

	public YmInfoTemp getYmInfoTemp() {
		return ymInfoTemp;
	}

	public void setYmInfoTemp(YmInfoTemp ymInfoTemp) {
		this.ymInfoTemp = ymInfoTemp;
	}

	/**
	 * Field initializers run in textual order, so this binds the YmInfoTemp created above. A later
	 * setYmInfoTemp does not rebind the form.
	 */
	YmInfoTempForm form = new YmInfoTempForm(ymInfoTemp, "ymInfoTemp");

	protected String getTitle() {
		return "回款信息录入";
	}

	@Override
	protected void onCancel() {
		form.setPropertyValue("recmoney", BigDecimal.ZERO);
		super.onCancel();
	}

	protected boolean onFinish() {
		boolean canFinish = ((EOTForm) form).canFinish();
		if (!canFinish) {
			return false;
		}

		boolean onCheck = ((EOTForm) form).onCheck();
		if (!onCheck) {
			return false;
		}

		// ymInfoTemp is replaced with the form's working object only after both checks have
		// passed.
		setYmInfoTemp((YmInfoTemp) form.getTmpFormObject());
		return true;
	}

	protected JComponent createDialogContentPane() {
		ymInfoTemp.setRecdateStr(EOTServerHelper.getServerSysDate());
		ymInfoTemp.setRecmoney(recmoney);
		return form.getControl();
	}

	private void showMessage(String title, String message) {
		if (title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

}
