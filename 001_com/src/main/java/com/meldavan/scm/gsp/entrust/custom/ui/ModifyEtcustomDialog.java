/*
 * Dialog that lists and edits the authorised customers of one goods license. The caller sets the
 * goods id, name and opcode and the licenseid before the content pane is built, because
 * createDialogContentPane copies them into the table form once. It then loads the rows for that
 * license at once.
 */
package com.meldavan.scm.gsp.entrust.custom.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ModifyEtcustomDialog extends TitledPageApplicationDialog {
	private Long playerid;
	public Long getPlayerid() {
		return playerid;
	}
	public void setPlayerid(Long playerid) {
		this.playerid = playerid;
	}

	private String playername;
	
	public String getPlayername() {
		return playername;
	}
	public void setPlayername(String playername) {
		this.playername = playername;
	}

	private String playeropcode;
	
	public String getPlayeropcode() {
		return playeropcode;
	}
	public void setPlayeropcode(String playeropcode) {
		this.playeropcode = playeropcode;
	}
	private Long licenseid;
	
	public Long getLicenseid() {
		return licenseid;
	}
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
/**
 * Set to true whether the dialog is closed by finish or by cancel, so it only shows that the
 * dialog has been closed, not which button closed it.
 */
public boolean flag=false;
	EOTDataStore dataStore=new EOTDataStore();
	public 	EtCustomTableForm  tableForm=null;

	protected JComponent createDialogContentPane() {
		tableForm = new EtCustomTableForm(dataStore, "etCustom"){
			@Override
			protected List registerLocalCommands() {
				// When the dialog is disabled, the table registers no local commands, so it can
				// only be viewed.
				if (ModifyEtcustomDialog.this.isEnabled()) {
					return super.registerLocalCommands();
				}
				return null;
			}
			
		};
		tableForm.setPlayerid(playerid);
		tableForm.setPlayername(playername);
		tableForm.setPlayeropcode(playeropcode);
		tableForm.setLicenseid(licenseid);
		final JComponent control = tableForm.getControl();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query = new HighQuery();
		query.setProperties("licenseid");
		query.setValue1(getLicenseid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		// Runs the licenseid query straight away, so rows show as soon as the dialog opens.
		tableForm.doQuery(querylist);
		Dimension preferredSize = control.getPreferredSize();
		java.awt.Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		// Height is 70% of the screen minus 30 pixels; for example, a 1080-pixel screen gives 726.
		int height = (int) (screensize.height * 0.7 - 30);
        int width = preferredSize.width;
        // The table's preferred width is kept unless it is wider than the screen; in that case the
        // width is set to the screen width minus 30 pixels.
        if (preferredSize.getWidth() > screensize.getWidth()) {
            width = screensize.width - 30;
        }
		control.setPreferredSize(new Dimension(width, height));
		return control;
	}

    protected String getTitle() {
        return "设置授权客户";
    }

	protected boolean onFinish() {
		// The form object returned here is not used.
		tableForm.getFormObject();
		flag=true;
		return true;
	}
	@Override
	protected void onCancel() {
		// Does the same as finish before the normal cancel handling runs.
		tableForm.getFormObject();
		flag=true;
		super.onCancel();
	}
	

}
