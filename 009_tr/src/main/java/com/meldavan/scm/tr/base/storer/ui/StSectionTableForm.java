/*
 * Master table of storage sections under the Storer selected in its parent, with StPosTableForm as
 * its detail table. createChildForm builds that detail on its own data store and links the two
 * both ways, so the detail's beforeNew and messSetPos can read the section selected here. The
 * start, stop and invalid commands send the selected sections to the server, and every command
 * then reaches the superclass as well.
 */
package com.meldavan.scm.tr.base.storer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.StPosUsestatus;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StSectionTableForm extends EOTTableForm implements ApplicationListener {
	public StSectionTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StSectionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	private Storer storer;
	private Map<Long, List> cachedSections = new HashMap<Long, List>();

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		StPosTableForm dtlTableForm = new StPosTableForm(dataStore, "stPos");
		dtlTableForm.setPropertyForm(new StPosForm(new StPos(), "stPos"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The query command is added before delegating, so super's vector already hides it.
		this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		Storer storer = (Storer) this.getParentForm().getSelectData();
		StSection stSection = new StSection();
		stSection.setUsestatus(StPosUsestatus.Normal);
		stSection.setStorer(storer);
		stSection.setStorerid(storer.getStorerid());
		return stSection;

	}

	@Override
	public EOTForm getPropertyForm() {
		return new StSectionForm(new StSection(), "stSection");
	}

	@Override
	public String getParentRelateName() throws Exception {

		return "storerid";
	}

	private Logger logger = LoggerFactory.getLogger(StSectionTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * 获取JSplitPane的功能(将tabler和子tabler进行分割)
	 * 
	 */
	public JSplitPane getSplitter() {
		// Returns a new horizontal split pane on every call, with its divider set at 200 pixels.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(200);
		return jSplitPane;
	}

	/**
	 * 返回分割比例
	 */
	public Object getSplitterDividerLocation() {
		// A proportion rather than a pixel count: 0.5 places the divider halfway.
		return 0.5;
	}

	@Override
	protected void registerCommands() {
		this.addCommand("start");
		this.addCommand("stop");
		this.addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("start".equals(commandId)) {
			this.doStart(commandId);
		} else if ("stop".equals(commandId)) {
			this.doStop(commandId);
		} else if ("invalid".equals(commandId)) {
			this.doInvalid(commandId);
		}
		// Runs after any local handler, so the superclass also receives start, stop and invalid.
		super.doExecuteCommand(commandId);
	}

	/**
	 * Sends every selected section under the command id; a null or empty selection shows a prompt
	 * and sends nothing.
	 */
	private void doStart(String commandId) {
		List<StSection> sectionList = getSelectDataList();
		if (ObjectHelper.isNULL(sectionList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		this.sendToServer(commandId, sectionList);
	}

	private void doStop(String commandId) {
		List<StSection> sectionList = getSelectDataList();
		if (ObjectHelper.isNULL(sectionList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		this.sendToServer(commandId, sectionList);
	}

	private void doInvalid(String commandId) {
		List<StSection> sectionList = getSelectDataList();
		if (ObjectHelper.isNULL(sectionList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		this.sendToServer(commandId, sectionList);
	}

}
