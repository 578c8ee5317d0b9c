/*
 * Lists the detail lines of the selected manual supply document and supplies the forms and rules
 * for editing them. Each row is tied to its document through the placesupplyid foreign key. New
 * rows take that id, the document discount and initial statuses from the parent's selected data.
 * Adding, modifying and deleting are allowed only while the document's usestatus is TEMPORARY. A
 * child table of ManualsupplySt rows hangs under this table, and the save, query and print
 * commands are hidden.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.GpcsUsestatus;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt;

import java.math.BigDecimal;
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

public class ManualsupplyDtlTableForm extends EOTTableForm implements ApplicationListener {
	public ManualsupplyDtlTableForm(HierarchicalFormModel parentFormModel, String property, String id) {
		super(parentFormModel, property, id);
	}

	public ManualsupplyDtlTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }


	
	/**
	 * Each call builds a fresh data store and ManualsupplySt table form, links it back to this
	 * form as its parent and registers it as a child before returning it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ManualsupplyStTableForm dtlTableForm = new ManualsupplyStTableForm(dataStore, "manualsupplySt");
		dtlTableForm.setPropertyForm(new ManualsupplyStForm(new ManualsupplySt(),"manualsupplySt"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	// 初始化命令操作的listener操作，可以由派生类继承、重写进行覆盖
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	//新增明细默认上配货的折扣
	public EOTEntity beforeNew() {
	    Storage storage=null;
		// setStorage is the role parameter declared in registRoleOpParams; it must hold one
		// storage id, and a non-numeric value makes Long.parseLong throw NumberFormatException.
		String setStorage =getRoleOpParams("setStorage");
		if(setStorage==null||setStorage.equals("")) {
			showMessage("提示", "没有授权保管账集合，请检查!");	
		}else {
			Long storageid=Long.parseLong(setStorage);
			String hql="From Storage as d where d.storageid=:storageid";
			Map map=new HashMap();
			map.put("storageid", storageid);
			List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, map,Storage.class);
			if(list.size()==0) {
				showMessage("提示", "未查询到授权的保管账集合,请检查!");
			}else {
				storage=(Storage) list.get(0);
			}
		}
		// The storage messages above do not stop creation; the new detail is built from the
		// parent's selected Manualsupply either way, so that selection must be a Manualsupply.
		Manualsupply manualsupply=(Manualsupply)this.getParentForm().getSelectData();
		ManualsupplyDtl manualsupplyDtl=new ManualsupplyDtl();//新增明细
	    // placesupplyid is the same column getParentRelateName names, which keeps the new row
	    // under its document.
	    manualsupplyDtl.setPlacesupplyid(manualsupply.getPlacesupplyid());//父表id
		BigDecimal discount=manualsupply.getDocdiscount();//总单折扣，上配货的拿总单的折扣
		manualsupplyDtl.setDiscount(discount);	
		manualsupplyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		manualsupplyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return manualsupplyDtl;
	}
	public EOTForm getPropertyForm() {
		return new ManualsupplyDtlForm(new ManualsupplyDtl(),"manualsupplyDtl");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save, query and print are added to the hidden set before the inherited list is returned,
		// so the returned vector includes them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());// 查询
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	public JSplitPane getSplitter() {
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Divides at 300 pixels, while getSplitterDividerLocation separately reports 0.5.
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}
	public Object getSplitterDividerLocation() {
		return .5;
	}
	public void registRoleOpParams() {
	
		// Declares setStorage, the parameter beforeNew reads back with getRoleOpParams.
		addRoleOpParam(new EOTRoleOpParam("setStorage", "", "", ""));//权限参数
		super.registRoleOpParams();
	}
	public String getParentRelateName() throws Exception {
		return "placesupplyid";//外键
	}
	public boolean canNew() {
		Manualsupply manualsupply=(Manualsupply)this.getParentForm().getSelectData();
		// A null usestatus fails the check, so a document with no status cannot receive new
		// details.
		if(manualsupply.getUsestatus()!=null&&manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)) {//临时状态
			return true;
		}
		showMessage("提示", "总单不是临时状态，不允许新增细单！");
		return false;
	}
	//处于临时状态的单据可修改
	public boolean canModify() {
		// Unlike canNew and canDelete, a refusal here shows no message.
		Manualsupply manualsupply=(Manualsupply)this.getParentForm().getSelectData();
		if(manualsupply.getUsestatus()!=null&&manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)) {
			return true;
		}
		return false;
	}
	//处于临时状态的单据可删除
	public boolean canDelete() {
		Manualsupply manualsupply=(Manualsupply)this.getParentForm().getSelectData();
		if(manualsupply.getUsestatus()!=null&&manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)) {
			return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	  public boolean isMybatisQuery() {
			return true;
		}
   private Logger logger = LoggerFactory.getLogger(ManualsupplyDtlTableForm.class);
}
