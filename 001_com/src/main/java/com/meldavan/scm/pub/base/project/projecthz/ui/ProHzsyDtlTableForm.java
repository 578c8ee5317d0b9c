/*
 * Grid for business-division detail lines, shown as a child of the budget document grid and linked
 * to it through hzdocid. New lines take the selected parent's hzdocid. Adding, editing and
 * deleting depend on the parent document's status and workflow editability, not on the line's own.
 * The save and query buttons are hidden, and the grid has no children of its own.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzsyDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 项目化协议-事业部明细TableForm
*/
public class ProHzsyDtlTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 构造函数         
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public ProHzsyDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {

		super(parentFormModel,property,formId);
	}
    /**
     * 生成dataStore
     * @param dataStore
     * @param formId
     */
    public ProHzsyDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	 /**
	 * 无子模块
     * @param parentFormModel
	 * @param valueModel
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueModel, EventList masterList) {
        // There are no detail grids below this one, so the method returns null.
        return null;

	}
	//子类可以覆盖，增加特定业务方法
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();

		return list;
	}
	
	@Override
    public EOTEntity beforeNew(){
       ProHzsyDtl proHzsyDtl = new ProHzsyDtl();
		proHzsyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proHzsyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        
        // A parent form with a selected document is required; its hzdocid becomes the new line's
        // hzdocid.
        ProHzDoc parentEOTEntity = (ProHzDoc)this.getParentForm().getSelectData();
	   Long hzdocid =parentEOTEntity.getHzdocid();
        proHzsyDtl.setHzdocid(hzdocid);

        return proHzsyDtl;
    }
    /**
     * 返回父子结构里父模块的主键名
     * 主从结构里的从模块需要指定主模块的主键名
     * 当选择在父模块里选择主模块一条记录的时候,则当前子模块只显示父模块主键相对应的记录
     * @return String
     */
    public String getParentRelateName() {
        // The grid shows only the lines whose hzdocid matches the document selected in the parent
        // grid.
        return "hzdocid";
    }

   /* 当满足条件时，可以加入新增新权限，否则不允许加入。
	*  */
   @Override
   public boolean canNew() {
	   // A new line is allowed only while the parent document is INITIAL and workflow-editable; a
	   // null parent status gives false.
	   ProHzDoc parentEOTEntity = (ProHzDoc)this.getParentForm().getSelectData();
	   Long usestatus = parentEOTEntity.getUsestatus();
	   if(usestatus!=null){
		   if(usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			   if(isWfEditable(parentEOTEntity)){
                   return true;       
            }
		   }
	   }

	   return false;
   }

   /* 当满足条件时，可以加入修改权限，否则不允许加入。
	*  */
   @Override
   public boolean canModify() {
	   // Editing uses the same parent-based rule as canNew, so a confirmed document locks all its
	   // lines.
	   ProHzDoc parentEOTEntity = (ProHzDoc)this.getParentForm().getSelectData();
	   Long usestatus = parentEOTEntity.getUsestatus();
	   if(usestatus!=null){
		   if(usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			   if(isWfEditable(parentEOTEntity)){
                   return true;       
            }
		   }
	   }

	   return false;
   }

   /* 当满足条件时，可以加入删除权限，否则不允许加入。
	*  */
   @Override
   public boolean canDelete() {
	   // Deleting follows the same parent-based rule; a null status or a non-initial status gives
	   // false.
	   ProHzDoc parentEOTEntity = (ProHzDoc)this.getParentForm().getSelectData();
	   Long usestatus = parentEOTEntity.getUsestatus();
       if(usestatus!=null){
           if(usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
        	if(isWfEditable(parentEOTEntity)){
                   return true;       
            }
            }
       }

	   return false;
   }

	public boolean isMybatisQuery() {
		return true;
	}

	 /**
    * 隐藏保存按钮和查询按钮
    * @return
    */
   @Override
   protected Vector<String> getUnVisibleCommand() {
       // Both ids are added to the hidden set before the inherited collection is returned.
       addUnVisibleCommand(getSaveCommandId());
       addUnVisibleCommand(getQueryCommandId());
       return super.getUnVisibleCommand();
   }

	@Override
	public EOTForm getPropertyForm() {
		return new ProHzsyDtlForm(new ProHzsyDtl(),"proHzsyDtl");
	}

    public boolean isUsePagination() 
    { 
          return false; 
    } 


}
