/*
 * Detail table of storage positions (StPos) for the section selected in its parent table. Five
 * extra commands are registered, and doExecuteCommand sends each to a handler and then always
 * passes the id to the superclass too. The start, stop and invalid commands send the selected rows
 * to the server. messSetPos gets a rule from a dialog, asks the server to create positions for the
 * saved parent section, and merges the returned entities into the table, the data store and the
 * parent's child data map. replaceByServerDatas swaps local rows for their server copies by
 * matching eot_tmpid.
 */
package com.meldavan.scm.tr.base.storer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.StPosUsestatus;
import com.meldavan.scm.pub.picker.StSectionPicker;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class StPosTableForm extends EOTTableForm implements ApplicationListener {
	public StPosTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StPosTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering covers every column property the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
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
	protected void registerCommands() {
		// Each id added here must match a string tested in doExecuteCommand; an id with no branch
		// only reaches super.doExecuteCommand.
		this.addCommand("messSetPos");
		this.addCommand("start");
		this.addCommand("stop");
		this.addCommand("changeSec");
		this.addCommand("invalid");
		super.registerCommands();

	}

	@Override
	public void doExecuteCommand(String commandId) {

		if ("messSetPos".equals(commandId)) {
			this.messSetPos();
		} else if ("start".equals(commandId)) {
			this.doStart(commandId);
		} else if ("stop".equals(commandId)) {
			this.doStop(commandId);
		} else if ("invalid".equals(commandId)) {
			this.doInvalid(commandId);
		} else if ("changeSec".equals(commandId)) {
			changeSec(commandId);
		}
		// Runs for every command, the five handled above included, so the superclass sees each id
		// after the local handler returns.
		super.doExecuteCommand(commandId);
	}

	/**
	 * Sends the whole selection to the server under the command id; a null or empty selection
	 * shows a prompt and sends nothing.
	 */
	private void doStop(String commandId) {
		List stPosList = getSelectDataList();
		if (ObjectHelper.isNULL(stPosList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		this.sendToServer(commandId, stPosList);
	}

	/**
	 * Same guard and request as doStop, under the "start" id.
	 */
	private void doStart(String commandId) {
		List stPosList = getSelectDataList();
		if (ObjectHelper.isNULL(stPosList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		this.sendToServer(commandId, stPosList);
	}

	/**
	 * Same guard and request as doStop, under the "invalid" id.
	 */
	private void doInvalid(String commandId) {
		List stPosList = getSelectDataList();
		if (ObjectHelper.isNULL(stPosList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		this.sendToServer(commandId, stPosList);
	}

	@Override
	public EOTEntity beforeNew() {
		StPos stPos = new StPos();
		StSection stSectionDef = (StSection) this.getParentForm().getSelectData();
		stPos.setStSection(stSectionDef);
		Long goodsunitflag = stSectionDef.getGoodsunitflag();
		stPos.setUsestatus(StPosUsestatus.Normal);
		stPos.setGoodsunitflag(goodsunitflag);

		stPos.setSthouseid(stSectionDef.getSthouseid());
		return stPos;
	}

	/**
	 * The steps run in a fixed order, and each one can end the command with a prompt: a section
	 * must be selected, then saved, then the dialog must yield a rule. Only after that does the
	 * request go out, with an empty entity list and the rule and section as parameters.
	 */
	public void messSetPos() {
		/**
		 * 取出主表
		 */
		int selectedIndex = this.getParentForm().getSelectedIndex();
		// A negative index means the parent table has no selected row.
		if (selectedIndex < 0) {
			showMessage("提示", "请选择分区");
			return;
		}

		StSection stSection = (StSection) this.getParentForm().getFormObject();
		// 判断该分区是否保存到数据库
		int dbStatus = stSection.getDbStatus();
		// A section whose dbStatus equals DBSTATUS_NEW has not been saved yet, so the request is
		// only sent for saved sections.
		if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
			showMessage("提示", "请先保存分区信息");
			return;
		}

		StPosInfo stPosInfo = null;
		Long goodsunitflag = stSection.getGoodsunitflag();
		// The dialog gets a null rule plus the section's goodsunitflag; res is read right after
		// setVisible returns, and null there ends the command.
		FillInvoiceInformationDialog dialog = new FillInvoiceInformationDialog(null, stPosInfo, goodsunitflag);
		dialog.pack();
		dialog.setVisible(true);
		stPosInfo = dialog.res;
		if (stPosInfo == null) {
			showMessage("提示", "没有得到货位规则，无法继续");
			return;
		}

		Map<String, Object> reqParamMap = new HashMap<String, Object>();
		reqParamMap.put("stPosInfo", stPosInfo);
		reqParamMap.put("stSection", stSection);
		List<EOTEntity> list = new ArrayList<EOTEntity>();
		Courier respCourier = this.sendRequest("messSetPos", list, reqParamMap);
		// No response object: shows the server error text and leaves the table unchanged.
		if (respCourier == null) {
			MessageDialog messageDialog = new MessageDialog(this.getMessage("Warm_prompt"),
					this.getMessage("server error"));
			messageDialog.showDialog();
			return;
		}
		Map respParamMap = respCourier.getParamMap();
		String result = (String) respParamMap.get("result");
		String message = (String) respParamMap.get("message");

		// The server's message is used as a key for getMessage, so the dialog shows whatever text
		// that key resolves to.
		MessageDialog messageDialog = new MessageDialog(this.getMessage("Warm_prompt"), this.getMessage(message));
		messageDialog.showDialog();
		// The "entitys" list holds the created positions; when it is null or empty,
		// updateStposTable adds no rows and only refits the columns.
		List<EOTEntity> stPoss = (List<EOTEntity>) respCourier.getParamMap().get("entitys");

		/**
		 * 更新货位列表
		 */
		this.updateStposTable(stPoss);
	}

	/**
	 * Appends rows to the visible list and the data store, then records them in the parent's
	 * childsDataMap under this form's id, keyed by the selected section's eot_tmpid. put replaces
	 * any list already stored for that key: if tmpid 7 held 3 rows and 5 new arrive, the map then
	 * holds only the 5.
	 */
	public void updateStposTable(List list) {
		if (list != null && list.size() > 0) {
			this.getFinalEventList().addAll(list);
			this.getDataStore().addAll(list);
			if (this.getParentForm() != null) {
				Map<Long, List<EOTEntity>> map = (Map<Long, List<EOTEntity>>) this.getParentForm()
						.getChildsDataMap().get(getId());
				// The nested map is created the first time this form stores rows for its id.
				if (map == null) {
					map = new HashMap<Long, List<EOTEntity>>();
					this.getParentForm().getChildsDataMap().put(getId(), map);
				}
				map.put(this.getParentForm().getSelectData().getEot_tmpid(), list);
			}

			// Selects row 0 of the table, which is not necessarily one of the rows just added.
			this.setSelectedIndex(0);
		}

		// Column widths are refit even when nothing was added.
		this.FitTableColumns(this.getTable());
	}

	@Override
	public void replaceByServerDatas(List entityList) {
		for (int i = 0; i < entityList.size(); i++) {
			EOTEntity entity = (EOTEntity) entityList.get(i);
			Long tmpid = entity.getEot_tmpid();
			for (int j = 0; j < this.getFinalEventList().size(); j++) {
				EOTEntity tmpentity = (EOTEntity) this.getFinalEventList().get(j);
				if (tmpid.equals(tmpentity.getEot_tmpid())) {
					entity.setDbStatus(1);
					// Removing and then adding at j keeps the row at the same position in the
					// table.
					this.getFinalEventList().remove(j);
					this.getFinalEventList().add(j, entity);
					int status = entity.getDbStatus();
					System.out.println(status);
					break;
				}
			}
			for (int k = 0; k < this.getDataStore().getAllDatas().length; k++) {
				EOTEntity tmpentity = (EOTEntity) this.getDataStore().getAllDatas()[k];
				if (tmpid.longValue() == tmpentity.getEot_tmpid()) {
					this.getDataStore().replace(tmpentity, entity);
					break;
				}
			}
		}
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StPosForm(new StPos(), "stPos");
	}

	@Override
	public String getParentRelateName() throws Exception {
		// sthouseid relates these rows to the parent section, and beforeNew copies it from the
		// section for that reason.
		return "sthouseid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before delegating, so the vector super returns already holds query,
		// save and new-object.
		this.addUnVisibleCommand(getQueryCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(StPosTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Moves the selected positions to another section. The picker must return exactly one section,
	 * whose sthouseid goes to the server in a parameter map together with the selection. Picking
	 * none returns silently, and picking two or more shows a prompt.
	 */
	private void changeSec(String commandId) {
		List stPosList = getSelectDataList();
		if (ObjectHelper.isNULL(stPosList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		Long sthouseid = null;
		StSectionPicker picker = new StSectionPicker();
		picker.showView();

		List<StSection> list1 = picker.getReultList();
		if (list1 == null || list1.size() == 0) {
			return;
		}
		if (list1 != null && list1.size() > 1) {
			this.showMessage("提示", "不能多选分区！");
			return;
		}

		StSection stSection = list1.get(0);
		sthouseid = stSection.getSthouseid();

		Map map = new HashMap();
		map.put("sthouseid", sthouseid);
		this.sendToServer(commandId, map, stPosList);
	}

}
