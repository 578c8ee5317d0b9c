/*
 * Dialog for editing the goods entrusted under one license. Callers set the four context fields
 * before the content pane is created. createDialogContentPane then hands them to an
 * EtgoodsTableForm, loads the rows for licenseid and sizes the control. Both finish and cancel set
 * flag to true, so flag shows only that the dialog was closed through one of them, not which one.
 */
package com.meldavan.scm.gsp.entrust.goods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ModifyEtgoodsDialog extends TitledPageApplicationDialog
{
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
	 * Set to true by onFinish and by onCancel.
	 */
	public boolean flag = false;
	
	EOTDataStore dataStore = new EOTDataStore();

	/**
	 * Null until createDialogContentPane runs. onFinish and onCancel both dereference it.
	 */
	public EtgoodsTableForm tableForm = null;

	@Override
	protected JComponent createDialogContentPane()
	{
		// This anonymous subclass returns null instead of the table's local commands while the
		// dialog is disabled.
		tableForm = new EtgoodsTableForm(dataStore, "etgoods")
		{
			@SuppressWarnings("rawtypes")
			@Override
			protected java.util.List registerLocalCommands()
			{
				if (ModifyEtgoodsDialog.this.isEnabled())
					return super.registerLocalCommands();
				else
					return null;

			}
		};
		
		// The context is copied before getControl and the query run, so beforeNew and the picker
		// filter see these values.
		tableForm.setPlayerid(playerid);
		tableForm.setPlayername(playername);
		tableForm.setPlayeropcode(playeropcode);
		tableForm.setLicenseid(licenseid);
		JComponent control = tableForm.getControl();
		// Loads rows explicitly with the same licenseid condition that the table's
		// appendExtraWheres builds.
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
		// Height is 70% of the screen height minus 30. Width follows the control's preferred
		// width, unless that is wider than the screen, in which case it becomes the screen width
		// minus 30. On a 1920x1080 screen, for example, the height is 726 and a 2000-wide control
		// shrinks to 1890.
		int height = (int) (screensize.height * 0.7 - 30);
		int width = preferredSize.width;
		if (preferredSize.getWidth() > screensize.getWidth())
			width = screensize.width - 30;
		control.setPreferredSize(new Dimension(width, height));
		return control;
	}

	@Override
	protected String getTitle()
	{
		return "设置委托品种";
	}

	@Override
	protected boolean onFinish()
	{
		tableForm.getFormObject();
		flag = true;
		// Returning true lets the dialog close.
		return true;

	}

	@Override
	protected void onCancel()
	{
		tableForm.getFormObject();
		flag = true;
		// After marking flag, closing is left to the parent's cancel handling.
		super.onCancel();
	}
}
