/*
 * Dialog for entering a customer's ID card number and name in two editable one-row text areas.
 * onFinish marks the public flag, after which the caller can call setParamValue to copy both texts
 * into a RetailKpOtherInfoForm.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.showDlg;

import com.meldavan.scm.retail.base.kp.otherInfo.ui.RetailKpOtherInfoForm;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class PersonInfoDlg extends TitledPageApplicationDialog {

	private JTextArea personName = null;
	private JTextArea personCardId = null;

	/**
	 * Set to true only when onFinish runs.
	 */
	public boolean flag = false;

	/**
	 * The owner and title arguments are not stored; the title shown always comes from getTitle.
	 */
	public PersonInfoDlg(Frame owner, String title) throws HeadlessException {
		super();
	}

	protected JComponent createDialogContentPane() {
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout(5, 5));
		{
			JPanel p1 = new JPanel();
			p1.add(new JLabel("身份证号："));
			p1.add(this.getTa1());
			p.add(p1, BorderLayout.NORTH);
		}

		{
			JPanel p2 = new JPanel();
			p2.add(new JLabel("人员姓名："));
			p2.add(this.getTa());
			p.add(p2, BorderLayout.CENTER);
		}
		return p;
	}

	/**
	 * Creates a new text area for the name each time it is called and assigns it to personName.
	 */
	private JScrollPane getTa() {
		personName = new JTextArea();
		personName.setColumns(30);
		personName.setRows(1);
		personName.setLineWrap(true);
		personName.setWrapStyleWord(true);
		personName.setEditable(true);
		return new JScrollPane(personName);
	}

	/**
	 * Creates a new text area for the ID card number each time it is called and assigns it to
	 * personCardId.
	 */
	private JScrollPane getTa1() {
		personCardId = new JTextArea();
		personCardId.setColumns(30);
		personCardId.setRows(1);
		personCardId.setLineWrap(true);
		personCardId.setWrapStyleWord(true);
		personCardId.setEditable(true);
		return new JScrollPane(personCardId);
	}

	protected String getTitle() {
		return "录入客户信息";
	}

	/**
	 * Needs createDialogContentPane to have run first; before that both text areas are null and
	 * getText throws NullPointerException.
	 */
	public void setParamValue(RetailKpOtherInfoForm form) {
		form.setPropertyValue("personcardid", this.personCardId.getText());
		form.setPropertyValue("personname", this.personName.getText());
	}

	@Override
	protected boolean onFinish() {
		flag = true;
		return true;
	}

}
