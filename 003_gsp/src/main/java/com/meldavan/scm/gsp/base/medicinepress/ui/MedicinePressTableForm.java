/*
 * Gives the master list of medicine press documents its own commands and edit rules.
 * "genFromStqty" asks for a storage and a day limit, then fills a new header from the current
 * employee and a fixed company. It opens a stock picker limited to lots expiring within that
 * limit, and adds one detail row to the child form for each stock row picked. "excute" sends the
 * selected documents to the server, but only when every one is saved and still in use status 0.
 * The same status-0 rule gates deleting and editing.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressDtl;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.MybatQtyLstPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedicinePressTableForm extends EOTTableForm implements ApplicationListener{
	public MedicinePressTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	public MedicinePressTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}

	public String[] getFilterCols(){
        return this.getColumnPropertyNames();
    }
	/**
	 * Builds the detail table with its own empty data store and detail property form, then links
	 * it both ways with this form. genFromStqty later reaches it through getChildForm().
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
			EOTDataStore dataStore = new EOTDataStore();

			EOTTableForm childForm = new MedicinePressDtlTableForm(dataStore,"medicinePressDtl");
	        //bind propertyForm to childForm
	        EOTForm propertyForm = new MedicinePressDtlForm(new MedicinePressDtl(),"medicinePressDtl");
	        childForm.setPropertyForm(propertyForm);
	        childForm.setParentForm(this);
	        this.addChildForm(childForm);
	        return childForm;
	    }

	@Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
    	// Registers the new-object and print commands as hidden before the base class returns its
    	// list, so new documents come only from genFromStqty.
    	addUnVisibleCommand(getNewFormObjectCommandId());
    	addUnVisibleCommand(getPrintCommandId());
    	return super.getUnVisibleCommand();
    }

    @Override
    protected void registerCommands(){
    	super.registerCommands();

    	addCommand("genFromStqty");
    	addCommand("excute");
    }

    @Override
    public void doExecuteCommand(String commandId){
    	// The base handler runs for every command id first; the two custom ids are then handled
    	// here.
    	super.doExecuteCommand(commandId);

    	if("excute".equals(commandId)){
    		this.excute(commandId);
    	}else if("genFromStqty".equals(commandId)){
    		this.genFromStqty(commandId);
    	}
    }

    /**
     * Stops early, with nothing added, when the storage dialog is not confirmed or the day count
     * is empty or not a whole number.
     */
    public void genFromStqty(String commandId){

    	ChStorageDialog chstoragedialog = new ChStorageDialog();
    	chstoragedialog.showDialog();
    	if(!chstoragedialog.flag){
    		return;
    	}
    	Long storageid =chstoragedialog.getChStorage().getStorageid();

    	// If the dialog is cancelled, showInputDialog returns null, which passes the empty check.
    	// String.valueOf turns it into "null", which fails to parse and shows the format message.
    	Object firstdays = JOptionPane.showInputDialog("请输入距失效期天数", "");
    	Long days = null;
    	if("".equals(firstdays)){
    		showMessage("提示", "请输入距失效期天数");
    		return;
    	}
		String day = String.valueOf(firstdays);
		try
		{
		   days =Long.parseLong(day);
		}
		catch (Exception err)
		{
			showMessage("提示", "请输入正确的格式");
			return;
		}


        // The header goes into this form's store before the picker opens, so it exists even when
        // no stock rows are picked.
        MedicinePress medicinePress = new MedicinePress();

        medicinePress.setInputMan(ErpClientUserManager.getEmployee());
		medicinePress.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		medicinePress.setCredate(EOTServerHelper.getServerSysDate());
		medicinePress.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicinePress.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// The company is set to a fixed id and name here rather than taken from the user.
		medicinePress.setCompanyid(601L);
		Company company = new Company();
		company.setCompanyid(601L);
		company.setCompanyname("示例单位");
		company.setCompanyopcode("HBJDYYYXGS");

		medicinePress.setCompany(company);

		this.getDataStore().add(medicinePress);
		this.handleNewObject(medicinePress);

		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = null;

		// The storage filter is added only when the chosen storage has an id, so a null id leaves
		// stock from every storage in the picker.
		if(null !=storageid){
	        query = new HighQuery();
	        query = new HighQuery();
	       	query.setProperties("storageid");
	       	query.setType("=");
	       	query.setValue1(storageid);
	       	query.setSelect(true);
	        query.setClassType(String.class);
	        querylist.add(query);
		}
		query = new HighQuery();

		query = new HighQuery();
		// lots expiring in fewer than the given number of days
		String wheres="exists(select * from bms_lot_def  lot where trunc(lot.invaliddate) - trunc(sysdate)<"+days+" and "+" lot.lotid={alias}.lotid) ";
	    query.setProperties("sql_wheres");
       	query.setType("=");
       	query.setValue1(wheres);
       	query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);

		query = new HighQuery();
		// A second raw condition keeps only goods whose status row has useflag 1 and an id other
		// than 8.
		wheres = "exists(select * from bms_goods_status  g where g.goodsstatusid<>8 and g.useflag=1  and g.goodsstatusid={alias}.goodsstatusid) ";
	    query.setProperties("sql_wheres");
	    query.setType("=");
	    query.setValue1(wheres);
	    query.setSelect(true);
	    query.setClassType(String.class);
	    querylist.add(query);


		MybatQtyLstPicker picker = new MybatQtyLstPicker();
		picker.appendExtraWheres(querylist);
		picker.showView();
		List reultList = picker.getReultList();
		if(null !=reultList && reultList.size()>0){
			for(int i=0;i<reultList.size();i++){
				StQtyLst stQtyLst = (StQtyLst)reultList.get(i);
				Long lotid = stQtyLst.getLotNumber().getLotid();
				// Days to expiry is queried again for each picked row. The database returns it as
				// a BigDecimal under the upper-case key DIFFDAY, and it stays null when the lot
				// row is missing.
				String sql = "select trunc(lot.invaliddate) - trunc(sysdate) diffday from bms_lot_def lot where lot.lotid="+lotid;
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);

				Long invidays = null;
				if(null!=list && list.size()>0){

					Map map = (Map)list.get(0);
					BigDecimal diffday = (BigDecimal)map.get("DIFFDAY");

					invidays = diffday.longValue();
				}

		 		MedicinePressDtl medicinePressDtl = new MedicinePressDtl();
		 		medicinePressDtl.setPresssaid(medicinePressDtl.getPresssaid());
		 		// Each detail row points back to the header created above, and copies both the
		 		// related objects and their ids from the stock row.
		 		medicinePressDtl.setMedicinePress(medicinePress);

		 		medicinePressDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		 		medicinePressDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		 		medicinePressDtl.setBatchNumber(stQtyLst.getBatchNumber());
		 		medicinePressDtl.setBatchid(stQtyLst.getBatchNumber().getBatchid());
		 		medicinePressDtl.setLotNumber(stQtyLst.getLotNumber());
		 		medicinePressDtl.setLotid(stQtyLst.getLotNumber().getLotid());
		 		medicinePressDtl.setPosid(stQtyLst.getStPos().getPosid());
		 		medicinePressDtl.setStPos(stQtyLst.getStPos());
		 		medicinePressDtl.setGoods(stQtyLst.getGoods());
		 		medicinePressDtl.setGoodsid(stQtyLst.getGoods().getGoodsid());
		 		medicinePressDtl.setGoodsqty(stQtyLst.getBusiqty());
		 		medicinePressDtl.setInvaliddays(invidays);
		 		medicinePressDtl.setStorageid(stQtyLst.getStorage().getStorageid());
		 		medicinePressDtl.setStorage(stQtyLst.getStorage());
		 		medicinePressDtl.setGoodsdtlid(stQtyLst.getGoodsDetail().getGoodsdtlid());
		 		medicinePressDtl.setGoodsstatusid(stQtyLst.getGoodsStatus().getGoodsstatusid());


		 		// Detail rows go into the child table's store, so the child form must already
		 		// exist when this runs.
		 		getChildForm().getDataStore().add(medicinePressDtl);
		 		getChildForm().handleNewObject(medicinePressDtl);
			}
		}
    }

    public void excute(String commandId){
    	// The whole batch is checked before anything is sent. The first document that is unsaved,
    	// or whose use status is not 0 (null counts as 0), shows a message and aborts, so nothing
    	// reaches the server.
    	List<MedicinePress> selectlist = this.getSelectDataList();

    	if(null !=selectlist && selectlist.size() >=1){
	    	for(MedicinePress medicinePress:selectlist){
	    		if(medicinePress.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
	    			showMessage("提示", "没有保存的数据，请先进行保存！");
	    			return;
	    		}
	    		Long usestatus=medicinePress.getUsestatus();
    			if(null==usestatus){
    				usestatus=0l;
    			}
    			if(!usestatus.equals(0l)){
	    			showMessage("提示","非临时状态 不能执行");
	    			return;
	    		}
	    	}
	    	sendToServer(commandId,selectlist);
    	}else{
    		showMessage("提示", "请选择单据");
    	}
    }

	/**
	 * Supplies the default object for a new record: current employee, server date, initial use
	 * status and new state. Unlike genFromStqty, it sets no company and no input-man id.
	 */
	public EOTEntity beforeNew(){
		MedicinePress entity = new MedicinePress();

		entity.setInputMan(ErpClientUserManager.getEmployee());
		entity.setCredate(EOTServerHelper.getServerSysDate());
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return entity;
	}

	public  EOTForm getPropertyForm () {
		return new MedicinePressForm(new MedicinePress(),"medicinePress");
    }

	public boolean isMybatisQuery(){
    	return true;
    }

	private Logger logger = LoggerFactory.getLogger(MedicinePressTableForm.class);


	@Override
	public boolean canDelete(){
		MedicinePress medicinePress = (MedicinePress)this.getSelectData();

		// Only a selected document whose use status is 0 goes on to the base delete check; any
		// other status blocks deletion.
		if(medicinePress.getUsestatus()!=0){
			return false;
		}
		return super.canDelete();
	}

	@Override
	public boolean canModify(){
		MedicinePress medicinePress = (MedicinePress)this.getSelectData();

		// Editing follows the same rule as deleting: a use status other than 0 blocks it before
		// the base check runs.
		if(medicinePress.getUsestatus()!=0){
			return false;
		}
		return super.canModify();
	}
}
