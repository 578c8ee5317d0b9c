/*
 * Lists stock initialization records in a table. It supplies defaults for new records, gates
 * editing and deletion on the record's use status, and adds a confirm command that sends the
 * record to the server. Two role parameters, def_storageid and def_posid, are registered here and
 * read in beforeNew to preset the storage and position. Records are edited in a StinitForm, and
 * the table has no child form or pagination.
 */
package com.meldavan.scm.pub.init.stInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @ClassName StinitTableForm
 * @Term 仓库初始化单
 */
public class StinitTableForm extends EOTTableForm implements
		ApplicationListener {
	public StinitTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);

	}
	public StinitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Returning null means the table has no child detail table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel selectedObject,
			EventList valueList) {
	
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		Stinit stinit  = new Stinit();
		stinit.setUsestatus(EOTConstant.USESTATUS_INITIAL);//使用状态未保存
		stinit.setEotstatus(EOTConstant.EOTSTATUS_NEW);//操作状态新增
		stinit.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//录入人员
		String def_storageid = getRoleOpParams("def_storageid");//默认保管账
		if(!ObjectHelper.isNULL(def_storageid)){
			//校验类型
			Pattern pattern=Pattern.compile("[0-9]*");
			boolean matches = pattern.matcher(def_storageid).matches();
			if(matches){
				Long storageid = Long.valueOf(def_storageid);
				String hql = " from Storage as t where t.storageid = :storageid";
				EOTMap map = new EOTMap();
				map.put("storageid", storageid);
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, Storage.class);
				if (list == null || list.size() == 0) {
					
				}else{
					Storage st = (Storage) list.get(0);
					stinit.setStorage(st);
					stinit.setStorageid(storageid);
				}
			}
		}
		String def_posid =getRoleOpParams("def_posid");
		if(!ObjectHelper.isNULL(def_posid)){
			//校验类型
			Pattern pattern=Pattern.compile("[0-9]*");
			boolean matches = pattern.matcher(def_posid).matches();
			if(matches){
				Long posid = Long.valueOf(def_posid);
				String hql = " from StPos as t where t.posid = :posid";
				EOTMap map = new EOTMap();
				map.put("posid", posid);
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, StPos.class);
				if (list == null || list.size() == 0) {
					
				}else{
					StPos pos = (StPos) list.get(0);
					stinit.setStPos(pos);
					stinit.setPosid(posid);
				}
			}
		}
		stinit.setGoodsstatusid(1L);//货品状态合格
		String hql = " from GoodsStatus as t where t.goodsstatusid = :goodsstatusid";
		EOTMap map = new EOTMap();
		map.put("goodsstatusid", 1L);
		List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, GoodsStatus.class);
		if (list == null || list.size() == 0) {
			
		}else{
			GoodsStatus godosstatus = (GoodsStatus) list.get(0);
			stinit.setGoodsStatus(godosstatus);
		}
		stinit.setCredate(getServerSysdate());//当前日期
		
		return stinit;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StinitForm(new Stinit(),"stinit");
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After confirm is sent, the command id still goes on to the superclass.
		if (commandId.equals("confirm")) {
			confirm();
		}
		super.doExecuteCommand(commandId);
	}
	private void confirm(){
		sendToServer("confirm");
	}
	
    @Override
    public boolean canModify() {//在可修改的record中可以点击表单修改按钮
    	Stinit st = (Stinit)getSelectData();
		// A missing use status counts as 0. Only status 1 blocks modification, and canDelete
		// applies the same rule to deletion.
		Long usestatus = st.getUsestatus()==null?0L:st.getUsestatus();
		if(usestatus.longValue() == 1L){//单据状态是已审核，则不能修改	
			return false;
		}
		return true;
    }
    
    @Override
    public  boolean canDelete(){
    	Stinit st = (Stinit)getSelectData();
		Long usestatus = st.getUsestatus()==null?0L:st.getUsestatus();
		if(usestatus.longValue() == 1L){//单据状态是已审核，则不能删除	
			return false;
		}
		return true;
    }
    
	@Override
	public void registRoleOpParams() {
		
		// Both parameters are registered with empty values, and beforeNew reads them back by these
		// names.
		addRoleOpParam(new EOTRoleOpParam("def_storageid", "", "", "默认保管账"));
		
		addRoleOpParam(new EOTRoleOpParam("def_posid","","","默认货位"));
		
		super.registRoleOpParams();
	}
	
	public boolean isUsePagination(){
		return false;
	}
}
