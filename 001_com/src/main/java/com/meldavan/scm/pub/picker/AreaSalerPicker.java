/*
 * MyBatis picker over AreaSaler rows, searched by areasalerid, salername and saleropcode. Its
 * result columns reach into the customer, goods and entry paths along with status and workflow
 * fields. Rows are fetched by selectAreaSalerByExample with version 1, and isAutoReturn and
 * isAutoSelect both return true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;

import java.util.Map;

public class AreaSalerPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
    	builder.add("areasalerid");
    	builder.add("salername");
    	builder.add("saleropcode");
		return builder;
	}
	
	public EOTEntity createNewEOTEntity() {
		return new AreaSaler();
	}

	//选择对话框的列属性
	public String[] showColumns() {
		return new String[]{
				"saleropcode","area","customer.customopcode","customer.customname","customer.customid",
				"goods.goodsid","goods.goodsname","goods.opcode",
				"salername",
				"usestatus","eotstatus","processinstanceid","wf_status",
				"entry.entryname","entry.entryid","areasalerid"};
	}

	//选择对话框的标题
	public String title() {
		return "选择业务员";
	}
	//选择类
	public Class entityClass() {
		return AreaSaler.class;
	}	
	   
    /**
     * Returns the superclass where conditions unchanged, so no extra filter is added here.
     */
    @Override
    public Map getMybatisOtherWheres(){
		return super.getMybatisOtherWheres();
	}
	
    public Long getVersion() {
		return 1l;
	}   	
   public String queryRequestName() {
		return "selectAreaSalerByExample";
	}
   /**
    * These overrides are isAutoReturn and isAutoSelect, which are different methods from the
    * autoReturn and autoSelect that AgentPicker overrides.
    */
   @Override
   public boolean isAutoReturn() {
	   return true;
   }
   @Override
   public boolean isAutoSelect() {
	   return true;
   }
}
