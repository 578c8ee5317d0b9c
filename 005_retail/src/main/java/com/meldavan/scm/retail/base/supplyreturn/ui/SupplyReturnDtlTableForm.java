/*
 * Drives the detail-line grid of a supply return, whose header is whatever row the parent form has
 * selected. New detail rows are prefilled from that header and from the first price type found by
 * a query. Rows link back to the header through placereturnid. Adding, editing and deleting are
 * allowed only while the current row is still temporary and unapproved. The save, query and print
 * commands are hidden, so this grid never issues those actions itself.
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyReturnDtlTableForm  extends EOTTableForm implements ApplicationListener{
	public SupplyReturnDtlTableForm(HierarchicalFormModel formModel,
			String formId, String unTouchedPrefix) {
		super(formModel, formId, unTouchedPrefix);
	}
	public SupplyReturnDtlTableForm(EOTDataStore dataStore,String fromId){
		super(dataStore,fromId);
	}
	public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }
	
	protected EOTTableForm createChildForm(HierarchicalFormModel formModel,
			ValueModel valueModel, EventList list) {
		EOTDataStore ds = new EOTDataStore();
		return null;
  }

	@Override
    protected List registerLocalCommands() {
        List newCommands = super.registerLocalCommands();
        return newCommands;
    }


	/**
	 * The new row takes its place return id from the parent's selected header, so a header must be
	 * selected before this runs.
	 */
	@Override
	public EOTEntity beforeNew()
	{
		SupplyReturnDtl supplyDtl = new SupplyReturnDtl();

		
		// The cast assumes the parent form's selection is a SupplyReturn; a null selection fails
		// when placereturnid is read below.
		SupplyReturn supply=(SupplyReturn)this.getParentForm().getSelectData();		
		
		PriceType priType=null;
		// Only the first matching PriceType is used; if none match, placepriceid is left unset and
		// placepriceType is set to null.
		String sql="From PriceType as p  where p.wholeresaleflag=:wholeresaleflag";
		Map pa=new HashMap<String, Long>();
		pa.put("wholeresaleflag",9L);
		List li=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, pa, PriceType.class);	
		if(li.size()>0)
		{
			priType=(PriceType)li.get(0);
			supplyDtl.setPlacepriceid(priType.getPriceid());
		}
		
		supplyDtl.setBackwhyid(2L);
		supplyDtl.setSupplyReturn(supply);
		// This is the same property that getParentRelateName returns, which is what ties the new
		// row to its header.
		supplyDtl.setPlacereturnid(supply.getPlacereturnid());
		supplyDtl.setPlacepriceType(priType);
		// New rows start temporary with the initial approval status, which is exactly what
		// canModify and canDelete require, so a fresh row stays editable.
		supplyDtl.setUsestatus(PlacereturnUsestatus.TEMPORARY);
		supplyDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
		supplyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return supplyDtl;
	}

	public EOTForm getPropertyForm() {
		return new SupplyReturnDtlForm(new SupplyReturnDtl(),"supplyReturnDtl");
	}
	
	/**
	 * The detail property that joins rows to the parent header; it must match the id copied in
	 * beforeNew.
	 */
	public String getParentRelateName() throws Exception {
		return "placereturnid";
	}
	
	@Override
	 protected Vector<String> getUnVisibleCommand() {
        // These ids are added to the hidden set before the parent class builds the vector, so the
        // parent's result includes them.
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getPrintCommandId());
        return super.getUnVisibleCommand();
    }
	
	  /**
	   * A header not yet saved always allows new rows; otherwise the decision is based on the
	   * currently selected detail row, not on the header.
	   */
	  public boolean canNew()
	  {
		  SupplyReturn supply=(SupplyReturn)this.getParentForm().getSelectData();
		  if(supply.getDbStatus()==EOTConstant.DBSTATUS_NEW.intValue())
		  {
			return true;
		  }
		 
		  Object object =this.getFormObject();	
		  // With no current row, for example an empty grid, adding is allowed.
		  if(ObjectHelper.isNULL(object))
			  return true;
		  SupplyReturnDtl returndtl=(SupplyReturnDtl)object;
		  if(returndtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY)&&returndtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT))
		  {
			  return true;
		  }else {
			  this.showMessage("提示", "配送调拨细单使用状态不是临时状态或者审批状态不是初始状态,不允许继续新增细单");
			  return false;
		  }
	 }
	  
	  /**
	   * Applies the same status rule as canNew and canDelete, but refuses silently without showing
	   * a message.
	   */
	  public boolean canModify()
	  {
		  SupplyReturnDtl returndtl=(SupplyReturnDtl)this.getFormObject();
		  if(returndtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY)&&returndtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT))
		  {
			  return true;
		  }else {
			  return false;
		  }
	  }
	  //单据使用状态是临时标记未被审批
      public boolean canDelete(){
    	  SupplyReturnDtl returndtl=(SupplyReturnDtl)this.getFormObject();		 
		  if(returndtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY)&&returndtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT))
		  {
			  return true;
		  }else {
			  this.showMessage("提示", "配送调拨细单使用状态不是临时状态或者审批状态不是初始状态,不允许删除");
                      return false;
		  }	       
      }
      	private Logger logger = LoggerFactory.getLogger(SupplyReturnDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	} 
}
