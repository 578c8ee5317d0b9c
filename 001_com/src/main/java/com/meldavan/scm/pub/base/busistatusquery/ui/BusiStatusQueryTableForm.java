/*
 * Read-only table of BusiStatusQuery rows, used both inside BusiStatusQueryDialog and in
 * BusiStatusQueryView. Rows load through the MyBatis path ordered by seqid, and all editing
 * commands are hidden. A right-click popup offers a jump to the source record. For each selected
 * row it maps sourceidtype to a target view and filter property, then opens that page with
 * sourceid as an equality filter. It then closes the owning dialog when there is one.
 */
package com.meldavan.scm.pub.base.busistatusquery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class BusiStatusQueryTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * Set only by the three-argument constructor or setDialog; null when the form sits in the
	 * view.
	 */
	private BusiStatusQueryDialog dialog;

	public BusiStatusQueryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BusiStatusQueryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public BusiStatusQueryTableForm(EOTDataStore dataStore, String formId, BusiStatusQueryDialog dialog) {
		super(dataStore, formId);
		this.dialog = dialog;
	}

	/**
	 * Offers every column property for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	public BusiStatusQueryDialog getDialog() {
		return dialog;
	}

	public void setDialog(BusiStatusQueryDialog dialog) {
		this.dialog = dialog;
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
		busiStatusQuery.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		busiStatusQuery.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return busiStatusQuery;
	}
	

	/**
	 * Registers the six editing and output commands as hidden before delegating, so the base
	 * returns them in its hidden list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public EOTForm getPropertyForm() {
		return new BusiStatusQueryForm(new BusiStatusQuery(), "busiStatusQuery");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Sorts by seqid ascending; the model. prefix is the entity alias the query uses.
	 */
	public String getOrderByClause() {
		return "model.seqid asc";
	}

	/**
	 * Delegates to the dialog's onFinish, which sets its flag and disposes it.
	 */
	public void closeDialog() {
		BusiStatusQueryDialog dialog2 = getDialog();
		// the table form is also used outside a dialog
		if (dialog2 != null) {
			dialog2.onFinish();
		}
	}
	/**
	 * 右键菜单
	 */
	@Override
	protected JPopupMenu getPopupMenu() {
		JPopupMenu jp = new JPopupMenu();

		// The item text reads "Jump to view original document"; it is the popup's only entry.
		JMenuItem hyperlink = new JMenuItem("跳转查看原单");
		hyperlink.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				
				List list = getSelectDataList();
				
				for(int i=0;i<list.size();i++) {
					BusiStatusQuery busiquery = (BusiStatusQuery)list.get(i);
					
					// A null sourceidtype becomes 0, and like any value other than 2, 3 or 4 it
					// matches no branch, so that row is skipped.
					Long sourceidtype = busiquery.getSourceidtype()==null?0:busiquery.getSourceidtype();
					Long sourceid = busiquery.getSourceid();
					
					//假如是收文问询回复,跳转到收文查看
					if(sourceidtype==2) {
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						
						HighQuery query = new HighQuery();
						query.setProperties("reid");
						query.setValue1(sourceid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						
						// Opens the target page in the active window, then closes the dialog; with
						// several rows selected, each matching row opens its own page.
						Application.instance().getWindowManager().getActiveWindow().showPage("receiveDocView", querylist,  new  HashMap<String, String>());
						closeDialog();
					}else if(sourceidtype==3) {
						
						// For example, sourceidtype 3 with sourceid 15 opens checkDocView filtered
						// on rgid = 15.
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						
						HighQuery query = new HighQuery();
						query.setProperties("rgid");
						query.setValue1(sourceid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						
						Application.instance().getWindowManager().getActiveWindow().showPage("checkDocView", querylist,  new  HashMap<String, String>());
						closeDialog();
					}else if(sourceidtype==4) {
						
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						
						HighQuery query = new HighQuery();
						query.setProperties("taskid");
						query.setValue1(sourceid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						
						Application.instance().getWindowManager().getActiveWindow().showPage("upTaskDocView", querylist,  new  HashMap<String, String>());
						closeDialog();
					}
				}
				
			
			}
		});
		
		jp.add(hyperlink);

		return jp;
	}
	
}
