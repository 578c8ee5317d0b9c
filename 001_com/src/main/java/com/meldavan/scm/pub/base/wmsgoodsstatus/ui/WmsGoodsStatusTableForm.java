/*
 * Table form that lists WmsGoodsStatus rows with no child detail table. beforeNew fills a new row
 * with initial status flags, the server date and the logged-in employee. It only runs after canNew
 * has confirmed that every row in the list is saved. Each row is edited in a WmsGoodsStatusForm
 * for the model wmsGoodsStatus, and data is queried through MyBatis.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>说明：wmsGoodsStatus 列表表单</p>
 */
public class WmsGoodsStatusTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public WmsGoodsStatusTableForm(HierarchicalFormModel parentFormModel, String property, String formId){
		super(parentFormModel, property, formId);
	}
	//无主表的表单所使用的构造方法
	public WmsGoodsStatusTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
	
	/**
	 * Every column can be filtered, because the filter columns are the table's own column property
	 * names.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null means no child table is built under this one.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Fills the defaults a fresh record starts with, taking the creation date from the server and
	 * the input man from the logged-in employee.
	 */
	@Override
	public EOTEntity beforeNew() {
		WmsGoodsStatus wmsGoodsStatus1 = new WmsGoodsStatus();
        wmsGoodsStatus1.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        wmsGoodsStatus1.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        wmsGoodsStatus1.setCredate(EOTServerHelper.getServerSysDate());
        wmsGoodsStatus1.setInputMan(ErpClientUserManager.getEmployee());
        wmsGoodsStatus1.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        return wmsGoodsStatus1;
	}
	
	/**
	 * Any row whose dbStatus is not DBSTATUS_SAVED blocks the new row and shows a prompt, while an
	 * empty list allows it. For example, rows that are saved, saved and new give false at the
	 * third row.
	 */
	public boolean canNew() {
        List<WmsGoodsStatus> finalEventList = getFinalEventList();
        for (WmsGoodsStatus wmsGoodsStatus2 : finalEventList) {
        	int dbStatus = wmsGoodsStatus2.getDbStatus();
            if(dbStatus != EOTConstant.DBSTATUS_SAVED){
            	showMessage("提示", "存在未保存数据，请先进行保存！");
            	return false;
            }
        }
        return true;
    }

	@Override
	protected Vector<String> getUnVisibleCommand() {
		return super.getUnVisibleCommand();
	}
	
	public EOTForm getPropertyForm() {
	    return new WmsGoodsStatusForm(new WmsGoodsStatus(), "wmsGoodsStatus");
	}

	public boolean isMybatisQuery() {
		return true;
	}
}
