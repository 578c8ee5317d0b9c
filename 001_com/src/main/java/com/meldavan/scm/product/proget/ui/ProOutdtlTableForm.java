/*
 * Shows the detail lines of the selected outbound header as a grid and edits each line in a
 * ProOutdtlForm under model id "proOutdtl". New, modify and delete are allowed only while the
 * header's usestatus is 0; new rows start with initial status flags and the header's getid. Price
 * and timeqty columns are hidden by the same employee-list parameters the line form uses.
 */
package com.meldavan.scm.product.proget.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @description 组件包含明细表的子界面
 */
public class ProOutdtlTableForm extends EOTTableForm implements ApplicationListener{
	
	private Logger logger = LoggerFactory.getLogger(ProOutdtlTableForm.class);

	public ProOutdtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProOutdtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every displayed column can be filtered on.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// No nested grid is created below the detail lines.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 新增前进行的操作，设置默认值及所属总单
	 * @return
	 */
	@Override
	public EOTEntity beforeNew(){
		ProOutdtl proOutdtl = new ProOutdtl();
		proOutdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proOutdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//设置表头
		ProOutdoc proOutdoc = (ProOutdoc)this.getParentForm().getFormObject();
		// The header is read from the parent form's object and its getid is copied to the new
		// line, tying it to that header.
		proOutdtl.setGetid(proOutdoc.getGetid());
		return proOutdtl;
	}
	
	@Override
	public EOTEntity beforeModify(EOTEntity entity){
		ProOutdoc proOutdoc = (ProOutdoc) getParentForm().getSelectData();
		Long usestatus = proOutdoc.getUsestatus();
		// Opening an edit on a non-temporary header turns off modify, delete and new for the grid
		// before the superclass proceeds.
		if(usestatus.longValue() != 0L){//临时状态才允许修改
			setCanModify(false);
			this.setCanDelete(false);
			this.setCanNew(false);
		}
		return super.beforeModify(entity);
	}

	
	public boolean canNew(){
		ProOutdoc proOutdoc = (ProOutdoc) getParentForm().getSelectData();//取主表当前字段
		// A null header status is treated like a non-temporary one and refused with a message.
		if( proOutdoc.getUsestatus()!=null && proOutdoc.getUsestatus().longValue()== 0L){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}
	
	public boolean canModify(){
		ProOutdoc proOutdoc = (ProOutdoc) getParentForm().getSelectData();//取主表当前字段
		// Unlike canNew and canDelete, a refusal here shows no message.
		if( proOutdoc.getUsestatus()!=null && proOutdoc.getUsestatus().longValue()==0L){
			return true;
		}else{
			return false;
		}
	}

	public boolean canDelete(){
		ProOutdoc proOutdoc = (ProOutdoc) getParentForm().getSelectData();//取主表当前字段
		 if( proOutdoc.getUsestatus()!=null && proOutdoc.getUsestatus().longValue()== 0L){
				return true;
		 }else{
			 showMessage("提示", "总单不是临时状态，不允许删除！");
			 return false;
		 }
	}
	
	public EOTForm getPropertyForm(){
		// Uses the same model id that ProOutdtlView.getModelId returns.
		return new ProOutdtlForm(new ProOutdtl(),"proOutdtl");
	}


	public String getParentRelateName() throws Exception {
		// Detail rows are tied to their header through the getid property.
		return "getid";
	}
	
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	
//是否隐藏领用出库价格
	public Boolean isHideField(String field) { 
		 // Same rule as ProOutdtlForm.isHideField, so grid columns and form fields hide together
		 // and both copies must change together.
		 Long employeeid=ErpClientUserManager.getEmployee().getEmployeeid();
		 try { 
			  //预留出场价、附加费、加成价
	  		 if(  "unitprice".equals( field ) || "total_line".equals( field )|| "costingprice".equals(field) || "costingmoney".equals(field) ||"blendmoney".equals(field)){
	  			//查询公司配置参数,判断登录用户是否具有查看价格的权限
	  			String isHidePrice = this.getSubSysParam( this.getSubsystemid(), "isHidePrice" );   
	  			String result[]=isHidePrice.split(",");
	  			for (int i=0;i<result.length;i++){
	  				if(employeeid.toString().equals(result[i])){
	                   return true;
	                }
	          		
	                }
		        }
	          //预留单据数
	          if( "timeqty".equals( field )){
	        	  //查询公司配置参数,判断登录用户是否具有查看单据数的权限
	    		  	   String isHideQty = this.getSubSysParam( this.getSubsystemid(), "isHideQty" );
	                   String result2[]=isHideQty.split(",");
	                   for (int i=0;i<result2.length;i++){
	                       if(employeeid.toString().equals(result2[i])){
	                            return true;
	                       }
	      		
	                 } 
		        }
	    	   
	               
	                
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			return super.isHideField(field);
    }
	
}
