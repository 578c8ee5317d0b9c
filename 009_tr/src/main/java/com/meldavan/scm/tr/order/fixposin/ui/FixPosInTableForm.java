/*
 * Master table of inbound IORecord headers for fixed-position receiving, with a
 * FixPosInDtlTableForm child showing the selected header's details. Queries are narrowed to
 * inbound records of the current client's entry. The prepareIn and unPrepareIn commands send
 * eligible selected headers to the server. updateUI then copies the returned status fields onto
 * the local rows and refreshes the child through queryChilds2. Both commands stop if any loaded
 * row is unsaved.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.io.domain.IORecordQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;

public class FixPosInTableForm extends EOTTableForm implements ApplicationListener  {
	
	public FixPosInTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);//每个申请一个formId
	}
	
	public FixPosInTableForm(EOTDataStore ds2, String modelId)
	{
		super(ds2, modelId);
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Builds the only child detail table. Its "fixPosInDtl" id matches the key updateUI reads from
	 * the childs data map.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel arg0,
			ValueModel arg1, EventList arg2) {
		EOTDataStore dataStore = new EOTDataStore();
		FixPosInDtlTableForm dtlTableForm = new FixPosInDtlTableForm(dataStore, "fixPosInDtl");
		dtlTableForm.setPropertyForm(new FixPosInDtlForm(new IORecordDetail(), "fixPosInDtl"));
		// addChildForm puts the child into the form map that queryChilds2 walks when it refreshes
		// the details.
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm); //必须
		return dtlTableForm;
	}
	
	@Override
	protected List registerLocalCommands() {
		List<ActionCommand> localCommands = super.registerLocalCommands();
		// New and delete are removed, but save stays. The prepare commands need it, because they
		// refuse to run while any row is unsaved.
		localCommands.remove(getNewFormObjectCommand());
		localCommands.remove(getDeleteCommand());
		localCommands.add(createActionCommand("prepareIn"));
		localCommands.add(createActionCommand("unPrepareIn"));
		return localCommands;
	}
	
	@Override
	public void doExecuteCommand(String id){
		// The custom ids are handled first, but every id, including these two, still reaches the
		// base handler afterwards.
		if("prepareIn".equals(id)){
			prepareIn();
		}
		else if("unPrepareIn".equals(id)){
			unPrepareIn();
		}
		super.doExecuteCommand(id);
	}
	
	/**
	 * Every loaded row, not just the selected ones, must be DBSTATUS_SAVED, or a "save first"
	 * message aborts. An empty selection returns silently.
	 */
	public void prepareIn(){
		List<IORecord> list = (List<IORecord>)getFinalEventList();
		if(list == null || list.size() < 1){
			return ;
		}else{
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				IORecord ioRecord = (IORecord) iterator.next();
				int dbstatus = ioRecord.getDbStatus();
				if(dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()){
					showMessage("", "请先保存！");
					return ;
				}
			}
			
		}	
			List<IORecord> selectlist = (List<IORecord>)getSelectDataList();
			if(selectlist == null || selectlist.size() < 1){
				return ;
			}
			else 
			{
				List<IORecord> oklist = new ArrayList<IORecord>();
				// A row qualifies only with upstatus 1 and usestatus 1, which the message calls
				// waiting for position assignment and not posted. A null upstatus counts as 0.
				// Example: if the selected rows have upstatus 1, 2 and null, only the first is
				// sent.
				for (int i = 0; i < selectlist.size(); i++) {
					IORecord ioRecord = (IORecord)selectlist.get(i);
					Long upst = ioRecord.getUpstatus();
					upst = upst == null ? 0L : upst;
					Long unst = ioRecord.getUsestatus();
					if(upst.equals(1L) && unst.equals(1L))
					{
						oklist.add(ioRecord);
					}
				}
				if(oklist.size() < 1)
				{
					showMessage("提示","请选择入库总单为等待配位状态且未记账的单据进行操作!");
					return;
				}
				
				// Only the filtered rows are sent under "entitys". updateUI reads the updated
				// records back under the same key.
				Courier reqCourier = new Courier();
				reqCourier.addObject("entitys", oklist);
				
				EOTReqHelper reqHelper = new EOTReqHelper();
				final Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver",
						"fixPosIn_prepareIn");
				updateUI(oklist, respCourier, "prepareIn");
			}	
	}
	
	/**
	 * Mirrors prepareIn for fixPosIn_unPrepareIn, except that an empty selection shows a prompt
	 * instead of returning silently.
	 */
	public void unPrepareIn(){
		List<IORecord> list = (List<IORecord>)getFinalEventList();
		if(list == null || list.size() < 1){
			return ;
		}else{
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				IORecord ioRecord = (IORecord) iterator.next();
				int dbstatus = ioRecord.getDbStatus();
				if(dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()){
					showMessage("", "请先保存！");
					return ;
				}
			}
			
		}	
			List<IORecord> selectlist = (List<IORecord>)getSelectDataList();
			if(selectlist == null || selectlist.size() < 1){
				showMessage("提示", "请选择单据进行操作");
				return ;
			}
			else 
			{
				List<IORecord> oklist = new ArrayList<IORecord>();
				for (int i = 0; i < selectlist.size(); i++) {
					
					IORecord ioRecord = (IORecord)selectlist.get(i);

					Long upst = ioRecord.getUpstatus();
					upst = upst == null ? 0L : upst;
					Long unst = ioRecord.getUsestatus();
					// Here upstatus must be 2, which the message calls ready for shelving. A row
					// handled by prepareIn qualifies only if the server returned upstatus 2 for
					// it.
					if(upst.equals(2L) && unst.equals(1L))
					{
						oklist.add(ioRecord);
					}
				}
				if(oklist.size() < 1)
				{
					showMessage("提示","请选择入库总单为准备上架状态且未记账的单据进行操作!");
					return;
				}
				
				Courier reqCourier = new Courier();
				reqCourier.addObject("entitys", oklist);
				
				EOTReqHelper reqHelper = new EOTReqHelper();
				final Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver",
						"fixPosIn_unPrepareIn");
				updateUI(oklist, respCourier, "unPrepareIn");
			}	
	}
	
	/**
	 * Each returned record is matched to the sent rows by inoutid. Its eotstatus, result, message
	 * and upstatus are copied onto the local row, so the table shows the new state without
	 * reloading.
	 */
	private void updateUI(List<IORecord> oklist, Courier respCourier, String type) {
		
		java.util.Map<String, Object> paramMap = respCourier.getParamMap();
		List resultList = (List<IORecord>) paramMap
		.get("entitys");

		if (resultList != null && resultList.size() > 0) {
			for (int j = 0; j < resultList.size(); j++) {
				IORecord resultIoRecord = (IORecord) resultList.get(j);
				int eot_result1 = resultIoRecord.getEot_result();
				
				resultIoRecord.getiORecordDetails();
				for (int i = 0; i < oklist.size(); i++) {
					IORecord oldIoRecord = (IORecord) oklist.get(i);
					if (resultIoRecord.getInoutid().equals(
							oldIoRecord.getInoutid())) {
						oldIoRecord.setEotstatus(resultIoRecord.getEotstatus());
						oldIoRecord.setEot_result(eot_result1);
						oldIoRecord.setEot_message(resultIoRecord
								.getEot_message());
						oldIoRecord.setUpstatus(resultIoRecord.getUpstatus());
					}
					// 同步明细
					HashMap<String, java.util.Map<Long, List<EOTEntity>>> childsDataMap = this
					.getChildsDataMap();
					java.util.Map<Long, List<EOTEntity>> maps = childsDataMap
					.get("fixPosInDtl");
					List<EOTEntity> dtllists = maps.get(oldIoRecord
							.getEot_tmpid());
					// A refresh runs for each pair whose details are cached and whose returned
					// result is 0, so it can repeat within one response.
					if (dtllists != null && eot_result1 == 0){
						queryChilds2();  //最后执行刷新
					}
				}
			}
		}
		updateUIAfterSave(respCourier);
	}

	/**
	 * Refreshes each registered child table for the selected header. It loads the cached rows
	 * keyed by the header's eot_tmpid, then asks the child to query by parent. It does nothing
	 * when the selected index lies outside the final list.
	 */
	protected void queryChilds2() {
		int tempselectrow = this.getSelectedIndex();
		if (tempselectrow < 0 || tempselectrow >= this.getFinalEventList().size()) {
			return;
		}
		
		LinkedHashMap<String, EOTTableForm> childsMap = this.getChildsFormMap();

		if (childsMap != null && childsMap.size() > 0) {
			HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap2 = this.getChildsDataMap();
			EOTTableForm childForm;
			EOTEntity parentEntity = (EOTEntity) this.getSelectData();
			java.util.Set<Map.Entry<String, EOTTableForm>> childsentryset = childsMap.entrySet();
			java.util.Iterator<Map.Entry<String, EOTTableForm>> childsit = childsentryset.iterator();
			while (childsit.hasNext()) {
				childForm = childsit.next().getValue();
				EOTEntity selectData = (EOTEntity) this.getFinalEventList()
						.get(tempselectrow);

				if (childsDataMap2 != null) {
					
					// Cached rows replace the child's contents only when the list is non-empty;
					// otherwise the child keeps what it already showed.
					Map<Long, List<EOTEntity>> map = childsDataMap2.get(childForm.getId());
					if(map!=null){
						List<EOTEntity> list = map.get(parentEntity.getEot_tmpid());
						if (list != null && list.size() > 0) {
							childForm.getFinalEventList().clear();
							childForm.getFinalEventList().addAll(list);
						}
					}
				}

				String parentrelatename = null;
				// If a child throws here, a prompt names its class, and that child's parent query
				// is skipped because the name stays null.
				try {
					parentrelatename = childForm.getParentRelateName();
				} catch (Exception e) {
					showMessage("提示",
							"请在" + childForm.getClass().getName() + "中重写getParentRelateName()" + e.getMessage());
					e.printStackTrace();
				}
				if (parentrelatename != null
						&& parentrelatename.trim().length() > 0) {
					try {
						childForm.doQueryByParent(parentEntity);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public EOTEntity beforeNew(){
		IORecord entity = new IORecord();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		return new FixPosInForm(new IORecord(), "fixPosIn");
	}

	@Override
	public EOTForm createQueryForm() {
		return new FixPosInQueryForm(new IORecordQuery(), "fixPosIn");
	}
	
	/**
	 * Four fixed filters, all compared as Long, keep only inbound records of the current client's
	 * entry whose source is neither PROXIES_IN nor INIT. The base class conditions are appended
	 * after them.
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery hg = new HighQuery();
		hg.setProperties("inoutflag");
		hg.setValue1(InoutFlag.IN);
		hg.setType("=");
		hg.setSelect(true);
		hg.setClassType(Long.class);
		querylist.add(hg);
		hg = new HighQuery();
		hg.setProperties("comefrom");
		hg.setValue1(ComeFrom.PROXIES_IN);
		hg.setType("<>");
		hg.setSelect(true);
		hg.setClassType(Long.class);
		querylist.add(hg);
		hg = new HighQuery();
		hg.setProperties("entry.entryid");
		// The entry is read on every call, so the filter follows whichever entry the client user
		// manager holds at query time.
		hg.setValue1(ErpClientUserManager.getEntry().getEntryid());
		hg.setType("=");
		hg.setSelect(true);
		hg.setClassType(Long.class);
		querylist.add(hg);
		
		hg = new HighQuery();
		hg.setProperties("comefrom");
		hg.setValue1(ComeFrom.INIT);
		hg.setType("<>");
		hg.setSelect(true);
		hg.setClassType(Long.class);
		querylist.add(hg);
		
		querylist.addAll(super.appendExtraWheres());
		return querylist;
	}
	
	private Logger logger = LoggerFactory
	.getLogger(FixPosInTableForm.class);
	
}
