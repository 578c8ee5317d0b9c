/*
 * Dialog that shows the employee rows of one license holder in an EtemployeeTableForm. The caller
 * sets the holder's id, name, opcode and license id before the content pane is built;
 * createDialogContentPane copies them into the table form, loads the rows for the license and
 * sizes the control to the screen. The public flag becomes true when the dialog is closed by
 * finish or cancel.
 */
package com.meldavan.scm.gsp.entrust.employee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ModifyEtemployeeDialog extends TitledPageApplicationDialog  {

	private Long playerid;
	private String playername;
	private String playeropcode;
	private Long licenseid;

	public Long getPlayerid() {
		return playerid;
	}

	public void setPlayerid(Long playerid) {
		this.playerid = playerid;
	}

	public String getPlayername() {
		return playername;
	}

	public void setPlayername(String playername) {
		this.playername = playername;
	}

	public String getPlayeropcode() {
		return playeropcode;
	}

	public void setPlayeropcode(String playeropcode) {
		this.playeropcode = playeropcode;
	}

	public Long getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	/**
	 * Set by both onFinish and onCancel, so it shows that the dialog was closed, not which way.
	 */
	public boolean flag = false;
	EOTDataStore dataStore = new EOTDataStore();
	public EtemployeeTableForm tableForm = null;

	protected JComponent createDialogContentPane() {
		// When the dialog is disabled, the table form registers no local commands at all.
		tableForm = new EtemployeeTableForm(dataStore, "etemployee") {
			@Override
			protected List registerLocalCommands() {
				if (ModifyEtemployeeDialog.this.isEnabled()) {
					return super.registerLocalCommands();
				} else {
					return null;
				}
			}
		};
		
		// These must be set before getControl and doQuery, because the table form reads them when
		// creating rows and filtering.
		tableForm.setPlayerid(playerid);
		tableForm.setPlayername(playername);
		tableForm.setPlayeropcode(playeropcode);
		tableForm.setLicenseid(licenseid);
		
		
		JComponent control = tableForm.getControl();
	
		
		
		// Loads the rows for this license at once, using the same licenseid condition as
		// appendExtraWheres.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
        HighQuery query = new HighQuery();
        query = new HighQuery();
        query.setProperties("licenseid");
        query.setValue1(getLicenseid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        tableForm.doQuery(querylist);
		
		
		Dimension preferredSize = control.getPreferredSize();
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		// Height is 70% of the screen minus 30: a 1080-pixel screen gives 726. Width keeps the
		// preferred width unless it is wider than the screen, then it becomes screen width minus
		// 30, e.g. 1890 on a 1920 screen.
		int height = (int) (screensize.height * 0.7 - 30);
		int width = preferredSize.width;
		if (preferredSize.getWidth() > screensize.getWidth()) {
			width = screensize.width - 30;
		}

		control.setPreferredSize(new Dimension(width, height));

		return control;
	}

	protected String getTitle() {
		return "设置委托人";
	}

	protected boolean onFinish() {
		// The value returned by getFormObject is not used.
		tableForm.getFormObject();
		flag = true;
		return true;
	}

	@Override
	protected void onCancel() {

		tableForm.getFormObject();
		flag = true;
		super.onCancel();
	}

}
