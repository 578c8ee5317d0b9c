/*
 * Master grid of recall notices for the logged-in entry, with a GspRecallDtlV child grid for each
 * notice's details. New notices are prefilled with the current employee, entry and server date,
 * and rows can be modified or deleted only while their use status equals
 * AdjustConstant.USE_STATUS_TEMP. The extra commands recall and blendSuBack are registered,
 * dispatched in doExecuteCommand, and each first requires every loaded row to be saved. recall
 * asks for confirmation and runs the recall action; blendSuBack opens a picker of details for the
 * one selected notice and sends the chosen lines to the server.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtlV;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.picker.BlendSuBackDtlPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 召回通知单列表表单对象
 */
public class GspRecallTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * @param parentFormModel:
     * @param property:
     * @param formId:
     */
    public GspRecallTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * 根据数据集和modelid构造表单
     *
     * @param dataStore :
     * @param formId    : modelid
     */
    public GspRecallTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * 创建子表单，用于显示明细
     *
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return : 子表表单
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // 创建子表表单
        EOTDataStore dataStore = new EOTDataStore();
        // The child grid and its property form share model id gspRecallDtlV, the same id
        // GspRecallDtlVTableForm uses in its own getPropertyForm.
        GspRecallDtlVTableForm dtlAdjustsTableForm = new GspRecallDtlVTableForm(dataStore, "gspRecallDtlV");
        // 创建子表属性表单
        GspRecallDtlVForm fuelSaleFlowDtlForm = new GspRecallDtlVForm(new GspRecallDtlV(), "gspRecallDtlV");
        // 设置子表属性表单
        dtlAdjustsTableForm.setPropertyForm(fuelSaleFlowDtlForm);
        dtlAdjustsTableForm.setParentForm(this);
        // 将子表表单加入到子表表单列表中
        this.addChildForm(dtlAdjustsTableForm);
        // 将子表单返回
        return dtlAdjustsTableForm;
    }

	protected void registerCommands() {
        // Both ids are registered before the inherited commands, and doExecuteCommand routes them
        // to recall and blendSuBack.
        addCommand("recall") ;
        addCommand("blendSuBack") ;
		super.registerCommands();
	}

	/**
	 * @param actionCommand
	 */
	public void doExecuteCommand(String actionCommand) {
		if("recall".equals(actionCommand)) {
            recall() ;
        }else if("blendSuBack".equals(actionCommand)) {
            blendSuBack() ;
        }
		// The inherited handler still runs for every command, recall and blendSuBack included,
		// after the local method returns.
		super.doExecuteCommand(actionCommand);
	}

    /**
     * 所有行都已保存、有选中行且尚未召回时，确认后执行召回
     */
    public void recall(){
        // Any unsaved row in the whole list, selected or not, stops the recall with a save-first
        // message; a null or empty list stops it silently.
        List<GspRecall> dataStoreList = this.getFinalEventList() ;
        if( dataStoreList != null && dataStoreList.size() >= 1) {
            for(GspRecall gspRecall : dataStoreList) {
                if(gspRecall.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
                    this.showMessage("", "请先保存！");
                    return;
                }

            }
        }else{
            return;
        }
        List<GspRecall> selectlist = this.getSelectDataList() ;
        if( selectlist == null || selectlist.size() < 1) {
            return ;
        }
        // The gspRecallDtl entry of the child data map holds detail lists keyed by Long; if it
        // already has entries the notice is treated as recalled and the user is told not to repeat
        // it.
        Map<Long,List<EOTEntity>> map = (Map<Long,List<EOTEntity>>)getChildsDataMap().get("gspRecallDtl");
        if(map != null && map.size() > 0){
            showMessage("提示","请勿重复召回") ;
            return ;
        }
        // OK_OPTION has the same value as YES_OPTION, so the Yes button continues while No, Cancel
        // or closing the dialog stops.
        int operation = JOptionPane.showConfirmDialog(getControl(), "该操作会造成库内调整，请谨慎操作！\n是否继续") ;
        if(operation != JOptionPane.OK_OPTION) {
            return;
        }
        this.doAction("recall");
    }

    /**
     * 所有行都已保存且只选中一行时，弹出选择框选取明细，把选中的明细发给服务器
     */
    private void blendSuBack(){
        // Same saved-rows check as recall: one unsaved row blocks the command, and a null or empty
        // list returns silently.
        List<GspRecall> dataStoreList = this.getFinalEventList() ;
        if( dataStoreList != null && dataStoreList.size() >= 1) {
            for(GspRecall gspRecall : dataStoreList) {
                if(gspRecall.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
                    this.showMessage("", "请先保存！");
                    return;
                }
            }
        }else{
            return;
        }
        List<GspRecall> selectlist = this.getSelectDataList() ;
        // Exactly one selected notice is required; zero or several selections get the same prompt.
        if( selectlist == null || selectlist.size() != 1) {
            this.showMessage("提示","请选择一条操作") ;
            return ;
        }
        GspRecall gspRecall = selectlist.get(0) ;
        Entry entry = ErpClientUserManager.getEntry() ;
        Long entryid = entry.getEntryid() ;
        BlendSuBackDtlPicker addSuReturnPicker = new BlendSuBackDtlPicker() ;
        String wheres = "not exists( select 1 from gsp_recover_sa_return re where re.salesdtlid = gsp_recover_addsureturn_hov_v.salesdtlid)" ;
        Long goodsID = gspRecall.getGoods().getGoodsid() ;
        Date credate = gspRecall.getCredate() ;
        // The picker is limited to the notice's goods, the current entry and the notice creation
        // date; lotid is added only when the notice has a lot with an id, otherwise no lot
        // condition is passed.
        Map<String,Object> queryMap = new HashMap<>() ;
        queryMap.put("goodsid", goodsID) ;
        queryMap.put("entryid",entryid) ;
        queryMap.put("credate",credate) ;
        LotNumber lotNumber = gspRecall.getLotNumber() ;
        if(lotNumber != null && lotNumber.getLotid() != null){
            Long lotid = lotNumber.getLotid() ;
            queryMap.put("lotid",lotid) ;
        }
        addSuReturnPicker.appendExtraWheres(queryMap);
        addSuReturnPicker.showView();
        List reultList = addSuReturnPicker.getReultList();
        // The result list is read right after showView; null or empty means nothing was chosen and
        // nothing is sent under addSuReturn.
        if(reultList == null || reultList.size() == 0){
            return ;
        }else{
            Map reqParamMap = new HashMap(); // 传递参数给服务器
            reqParamMap.put("suBackDtls", reultList);
            sendToServer("addSuReturn", reqParamMap);
        }
    }

	@Override
	public EOTEntity beforeNew() {
		GspRecall gspRecall = new GspRecall() ;
		gspRecall.setUsestatus(EOTConstant.USESTATUS_INITIAL) ;
		gspRecall.setEotstatus(EOTConstant.EOTSTATUS_NEW) ;
		// The employee object and its id come from the same logged-in employee, and the entry id
		// and entry object from the same logged-in entry, so both forms of each reference agree.
		gspRecall.setInputMan(ErpClientUserManager.getEmployee()) ;
		gspRecall.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		gspRecall.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// Creation date uses server time rather than the client clock; blendSuBack later passes
		// this date to the picker.
		gspRecall.setCredate(EOTServerHelper.getServerSysDate());

		Entry entry = ErpClientUserManager.getEntry();
		gspRecall.setEntry(entry);

		return gspRecall ;
	}

	/**
	 * 只有临时状态的单据可以修改
	 */
	@Override
	public boolean canModify() {
		
		GspRecall input = (GspRecall)this.getSelectData() ; // 选中的当前行的数据
		Long usestatus =  input.getUsestatus() ;
		// A null status becomes 0L, so it passes only if USE_STATUS_TEMP equals 0; any
		// non-temporary status returns false before the inherited check runs.
		usestatus = (usestatus == null ? 0 : usestatus);
		if(!usestatus.equals(AdjustConstant.USE_STATUS_TEMP)){
			return false;
		}
		return super.canModify();
	}

	/**
	 * 只有临时状态的单据可以删除
	 */
	@Override
	public boolean canDelete() {
		GspRecall input = (GspRecall)this.getSelectData() ; // 选中的当前行的数据
		Long usestatus =  input.getUsestatus() ;
		// Same null-to-0 rule as canModify; deletion also needs the inherited canDelete to agree.
		usestatus = (usestatus == null ? 0 : usestatus);
		if(!usestatus.equals(AdjustConstant.USE_STATUS_TEMP))
			return false;
		return super.canDelete();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GspRecallForm(new GspRecall(), "gspRecall");
	}

	/**
	 * 只查当前登录独立单元的数据
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery() ;
		query.setProperties("entryid");
		// The entry id is read when the conditions are built, so the grid loads only rows of the
		// entry logged in at that moment.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true) ;
		query.setClassType(Long.class) ;
		querylist.add(query) ;
		return querylist;
	}

    /**
     * 日志对象
     */
    private Logger logger = LoggerFactory.getLogger(GspRecallTableForm.class);

    public boolean isMybatisQuery()
    {
        return true ;
    }
}
