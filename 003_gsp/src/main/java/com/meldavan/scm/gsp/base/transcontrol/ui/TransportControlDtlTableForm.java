/*
 * Grid of transport control detail lines under the header selected in the parent form, linked to
 * it through roadid. Rows cannot be typed in directly, because the new and modify commands are
 * hidden and canModify is false. Instead, two commands open pickers: one for transfer order
 * details and one for sales shipping documents. Each picked item becomes a new
 * TransportControlDtl, tied to the header's roadid, and is handed to handleNewObject. Both
 * commands first require exactly one header in temporary status and no unsaved lines.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControl;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtl;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.pub.picker.SaDocForTransPortPicker;
import com.meldavan.scm.pub.picker.TrOrderDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TransportControlDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	public TransportControlDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public TransportControlDtlTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	
	
	/**
	 * Every displayed column can be filtered.
	 */
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Returning null means detail lines have no nested child table.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * New lines start in the initial use status and the new entity status.
	 */
	@Override
	public EOTEntity beforeNew() {
		TransportControlDtl transControlDtl = new TransportControlDtl();
		transControlDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		transControlDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return transControlDtl;
	}
	
	
	@Override
	protected void registerCommands() {
		// The custom commands are added before the base commands are registered.
		addCommand("selectTrDoc");
		addCommand("selectSalesDoc");
		super.registerCommands();
	}
	
	
	/**
	 * Both ifs are checked independently, and super is still called with the custom ids
	 * afterwards, so the base class also receives "selectTrDoc" and "selectSalesDoc".
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if ("selectTrDoc".equals(commandId)) {
			selectTrDoc(commandId);
		}
		if ("selectSalesDoc".equals(commandId)) {
			selectSalesDoc(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	
	private void selectTrDoc(String commandId) {
		
		// Zero or several selected headers both end in the prompt below, so lines are always added
		// to exactly one header.
		List<TransportControl> selectlist = getParentForm().getSelectDataList();
		
		TransportControl transportControl;
		if (selectlist != null && selectlist.size() == 1) {
			transportControl =selectlist.get(0);
			Long usestatus = transportControl.getUsestatus();
			// A null status is treated as 0 before it is compared with TEMPORARY.
			usestatus=usestatus==null?0l:usestatus;
			
			if(!usestatus.equals(BaseUsestatus.TEMPORARY)){
				showMessage("错误", "只有临时状态的总单记录才能勾选运输任务单！");
				return;
			}
		}else{
			showMessage("提示", "请先选择一条总单记录");
			return;
		}
		
		
		List<TransportControlDtl> dtlList= getFinalEventList();
		
		//需要判断细单里面是否存在未保存的记录
		for (TransportControlDtl temDtl : dtlList) {
			if (temDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return;
			}
		}
	
		TrOrderDetailPicker picker =new TrOrderDetailPicker();
		Long selftrantype = transportControl.getSelftrantype();
		List<HighQuery> list = new ArrayList<HighQuery>();
		
		// Hides transfer order details already used by any control line, and keeps only details
		// whose sendwmsflag is 0 or null.
		String sql_where=" trdtlid not in (select trdtlid from bms_transcontrol_dtl  where trdtlid is not null) and (sendwmsflag=0 or sendwmsflag is null)";
		HighQuery query1=HighQuery.createHighQuery("preparestatus", "3");
		list.add(query1);
		
		// Accepts orders with no selftrantype or 0, or one equal to the header's. For a header
		// with selftrantype 2, this appends " and (trOrder.selftrantype is null or
		// trOrder.selftrantype=0 or trOrder.selftrantype =2)".
		sql_where+=" and (trOrder.selftrantype is null or trOrder.selftrantype=0 "
				+" or trOrder.selftrantype ="+selftrantype
				+")";
		
		
	
		// The "sql_wheres" key carries the raw SQL fragment to the picker, unlike the typed
		// property criterion before it.
		HighQuery query=HighQuery.createHighQuery("sql_wheres", sql_where);
		list.add(query);
		
		picker.appendExtraWheres(list);
		
		picker.showView();
		List result = picker.getReultList();
		// A null or empty pick is cancellation: no lines are added.
		if (result == null || result.size() == 0) return;
		
		for(int r=0;r<result.size();r++) {
			TrOrderDetail trdtl = (TrOrderDetail) result.get(r);
			TrOrder trDoc =trdtl.getTrOrder();
			
			TransportControlDtl dtl = new TransportControlDtl();
			dtl.setRoadid(transportControl.getRoadid());
			dtl.setCompanyid(trDoc.getTocompanyid());
			dtl.setCompany(trDoc.getToCompany());
			
			dtl.setTranmethod(trDoc.getTranmethod());
			dtl.setCusTrPos(trDoc.getCusTrPos());

			// A null pack quantity becomes 0, otherwise it is converted with longValue.
			dtl.setTotalpackqty(trdtl.getTotalpackqty()!=null?trdtl.getTotalpackqty().longValue():0L);
			dtl.setBoxqty(trdtl.getBoxqty());
			dtl.setTranposid(trDoc.getTargetposid());
			dtl.setTrid(trdtl.getTrid());
			dtl.setTrdtlid(trdtl.getTrdtlid());
			dtl.setSourceid(trDoc.getSourceid());
			dtl.setStorageid(trdtl.getStorageid());
			dtl.setStorage(trdtl.getStorage());
			
			// The entry id comes from the logged-in client session, not from the picked order.
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			
			dtl.setEntryid(entryid);
			
			// Adds the line as a new unsaved row, which is why the next pick is blocked until the
			// rows are saved.
			handleNewObject(dtl);
		}
	}

	
	/**
	 * Uses the same header and unsaved-line guards as selectTrDoc, but picks sales shipping
	 * documents instead.
	 */
	private void selectSalesDoc(String commandId) {
		
		List<TransportControl> selectlist = getParentForm().getSelectDataList();
		
		TransportControl transportControl;
		if (selectlist != null && selectlist.size() == 1) {
			transportControl =selectlist.get(0);
			Long usestatus = transportControl.getUsestatus();
			usestatus=usestatus==null?0l:usestatus;
			
			if(!usestatus.equals(BaseUsestatus.TEMPORARY)){
				showMessage("错误", "只有临时状态的总单记录才能勾选运输任务单！");
				return;
			}
		}else{
			showMessage("提示", "请先选择一条总单记录");
			return;
		}
		
		
		List<TransportControlDtl> dtlList= getFinalEventList();
		
		//需要判断细单里面是否存在未保存的记录
		for (TransportControlDtl temDtl : dtlList) {
			if (temDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return;
			}
		}
		
		SaDocForTransPortPicker picker =new SaDocForTransPortPicker();
		transportControl.getSelftrantype();
		List<HighQuery> list = new ArrayList<HighQuery>();
		
		// Hides sales documents whose id is already a sourceid on some control line.
		String sql_where=" salesid not in (select sourceid from bms_transcontrol_dtl  where sourceid is not null) ";
		// The picker is further limited to usestatus 1, satypeid 1 and the current session's entry
		// id.
		HighQuery query1=HighQuery.createHighQuery("usestatus", 1l);
		list.add(query1);
		HighQuery query2=HighQuery.createHighQuery("satypeid", 1l);
		HighQuery query3=HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());

		list.add(query2);
		list.add(query3);
		
		
		HighQuery query=HighQuery.createHighQuery("sql_wheres", sql_where);
		list.add(query);
		
		picker.appendExtraWheres(list);
		
		picker.showView();
		List result = picker.getReultList();
		if (result == null || result.size() == 0) return;
		
		for(int r=0;r<result.size();r++) {
			SalesShipping sa = (SalesShipping) result.get(r);
			
			TransportControlDtl dtl = new TransportControlDtl();
			dtl.setRoadid(transportControl.getRoadid());
			// companyid is always set, but the Company object is attached only when the lookup
			// finds a row; if several match, the first is used.
			Long customid = sa.getCustomid();
			dtl.setCompanyid(customid);
			String hql="from Company as t where t.companyid = :customid";
			Map params=new HashMap();
			params.put("customid", customid);
			List<Company> Companylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Company.class);
			
			
			if (Companylist == null || Companylist.size() == 0) 
				
				{}
			else {
				Company company = Companylist.get(0);
				dtl.setCompany(company);
			}
			
			dtl.setTranmethod(sa.getTranmethod());
			dtl.setCusTrPos(sa.getCusTrPos());
			
			dtl.setTranposid(sa.getTargetposid());
			Long salesid = sa.getSalesid();
			
			hql=" from TrOrder as t where t.sourceid = :salesid and t.comfrom = :comfrom";//调拨单的来源id是一个销售单，然后来源类型固定是3
			params=new HashMap();
			params.put("salesid", salesid);
			params.put("comfrom", 3l);
			// Only the first matching transfer order supplies trid; with no match, trid stays
			// unset.
			List<TrOrder> trList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, TrOrder.class);
			if (trList == null || trList.size() == 0) {
				
			}else {
				TrOrder tr = trList.get(0);
				dtl.setTrid(tr.getTrid());
			}
			
			
			// Storing salesid as sourceid is what makes the NOT IN filter above skip this document
			// on later picks.
			dtl.setSourceid(salesid);
			dtl.setSalesid(salesid);
			
			//仓库
			Long entryid = sa.getEntryid();
			
			// Uses the first storage of the sales document's entry; with none, the storage fields
			// stay unset.
			hql=" from Storage as t where t.entryid = :entryid ";
			params=new HashMap();
			params.put("entryid", entryid);
			List<Storage> storageList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Storage.class);
			if (storageList == null || storageList.size() == 0) {
				
			}else {
				Storage st = storageList.get(0);
				dtl.setStorageid(st.getStorageid());
				dtl.setStorage(st);
			}
			
			// Sets coldflag to 1 if any line of the sales document has goods with storagecondition
			// 3 or 6; otherwise coldflag is left unset. Together with the lookups above, each
			// picked document costs up to four client queries.
			String sql="select pg.storagecondition from bms_sa_dtl dtl,pub_goods pg where dtl.goodsid=pg.goodsid and pg.storagecondition in (3,6) and dtl.salesid="+salesid;
			List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);
			if (dtllist == null || dtllist.size() == 0) {
				
			}else {
				dtl.setColdflag(1l);
			}
			
			dtl.setEntryid(entryid);
			
			handleNewObject(dtl);
		}
		
	
	}
	
	
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
	
		// Hides the base new and modify commands, so rows only come from the two picker commands.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public boolean canModify() {
		return false;
	}
	@Override
	public boolean isMybatisQuery() {
		// Tells the base class to load this grid through its MyBatis query path.
		return true;
	}
	@Override
	public EOTForm getPropertyForm() {
		// Builds a fresh detail form with model id "tansportControlDtl" each time it is requested.
		return new TransportControlDtlForm(new TransportControlDtl(), "tansportControlDtl");
	}
	@Override
	public String getParentRelateName() {
		// Lines are matched to the parent header through the roadid property.
		return "roadid";
	}



}
