/*
 * Backs the grid of CenterSpreadDtl rows shown under the CenterSpread header that is selected in
 * the parent form. New rows are not entered one at a time. The user picks goods, then delivery
 * points, then one quantity, and every goods-and-point pair becomes a row. The extra modifyQty
 * command changes the quantity of many rows at once with one arithmetic mode. Persisted rows that
 * change are flagged DBSTATUS_MODIFIED, and so is the header. canNew, canModify and canDelete ask
 * the server whether any row of the header already carries a reqsupplydtlid, and refuse when one
 * does.
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.ComputemodeType;
import com.meldavan.scm.pub.constant.ModifyType;
import com.meldavan.scm.pub.constant.SelectTypeOfGoods;
import com.meldavan.scm.pub.constant.SelectTypeOfPonit;
import com.meldavan.scm.pub.picker.FactoryPicker;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.pub.picker.PlacepointDtlPicker;
import com.meldavan.scm.pub.picker.RetailAreaPicker;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadDtl;
import com.meldavan.scm.retail.base.centerspread.domain.ComputeMode;
import com.meldavan.scm.retail.base.centerspread.domain.ModifyQty;
import com.meldavan.scm.retail.base.centerspread.domain.SelectGoods;
import com.meldavan.scm.retail.base.centerspread.domain.SelectPoint;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Almost every method here reads the header through getParentForm().getSelectData() and calls its
 * getters at once. A header must therefore be selected in the parent form before new, modify,
 * delete or modifyQty runs.
 */
public class CenterSpreadDtlTableForm extends EOTTableForm implements ApplicationListener
{
	/**
	 * Binds the table to a property of the parent's hierarchical form model and passes everything
	 * to the base class unchanged.
	 */
	public CenterSpreadDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}

	/**
	 * Builds the table over an explicit data store rather than a parent form model property.
	 */
	public CenterSpreadDtlTableForm(EOTDataStore dataStore,String formId){
    super(dataStore,formId);

  }

	/**
	 * Offers filtering on every column property, so the filter set always follows whatever columns
	 * the table declares.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * Returning null means no nested child table is built beneath these detail rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList){
		EOTDataStore store = new EOTDataStore();
		 return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * modifyQty is added before the base commands are registered, so it is part of this form's
	 * command set along with the inherited ones.
	 */
	protected void registerCommands() {
		addCommand("modifyQty");
		super.registerCommands();
	}
	/**
	 * The modifyQty branch does not return, so after the bulk edit the same id still goes to the
	 * base class.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("modifyQty"))
		{
			modifyQty(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * Runs a bulk quantity edit. First every persisted row is checked for a request link. Then a
	 * dialog gives the amount and the scope (all rows, selected rows, or new rows), and a second
	 * dialog gives the arithmetic mode applied to each row in that scope.
	 */
	private void modifyQty(String commandId)
  {
	   // Guard pass over every row in the table: one persisted row with a request link blocks the
	   // whole edit.
	   List<CenterSpreadDtl> dataList  =getFinalEventList();
	   CenterSpread centerSpread = (CenterSpread)getParentForm().getSelectData();
	   int flag =0;
	   for(CenterSpreadDtl centerSpreadDtl:dataList)
	   {
		     int dbstatus = centerSpreadDtl.getDbStatus();
		     // Rows still in DBSTATUS_NEW are skipped by this check.
		     if(dbstatus!=EOTConstant.DBSTATUS_NEW.intValue())
		     {
			     Long spreaddtlid = centerSpreadDtl.getSpreaddtlid();
			    String hql = "From CenterSpreadDtl as cd where cd.spreaddtlid=:spreaddtlid ";
				Map map = new HashMap();
				map.put("spreaddtlid", spreaddtlid);
				// Reloads the row by its spreaddtlid; get(0) needs at least one match, so an id
				// missing on the server would throw here.
				List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map,
						CenterSpreadDtl.class);
				CenterSpreadDtl centerDtl = (CenterSpreadDtl)dtllist.get(0);
			    // The decision is made on the in-memory row's reqsupplydtlid, not on the reloaded
			    // copy.
			    Long reqdtlid = centerSpreadDtl.getReqsupplydtlid();

			   if(reqdtlid!=null)
			   {
				   flag++;
			   }
		     }
	   }
	   // A single linked row is enough to stop before any dialog opens, and no row is changed.
	   if(flag!=0)
	   {
		   showMessage("提示", "你选择的总单已经生成请货单,不允许修改数量");
		   return;
	   }
    // 数量输入框
    ModifyQtyDialog qtyDialog = new ModifyQtyDialog();
    qtyDialog.showDialog();
    // The dialog's result is read only after showDialog returns. A null result, a null amount or a
    // null scope each end the method without a message.
    ModifyQty  modifyQty =  qtyDialog.getModifyQty();
    if(ObjectHelper.isNULL(modifyQty))
    {
    	return;
    }
    BigDecimal goodsqty = modifyQty.getThismodifygoodsqty();
    if (goodsqty == null)
    	return;
    Long modifyType = modifyQty.getModifyType();
    if(modifyType==null)
    	return;
    // Even with a complete ModifyQty, nothing is changed unless the dialog's own flag field is
    // true.
    if(!qtyDialog.flag)
    {
	     return;
    }
    // Scope "all rows" works on the whole final event list, both new and persisted rows.
    if(modifyType.equals(ModifyType.ALLDTLLIST))
    {
    	List list = getFinalEventList();   //获得条数
    	if(list.size()>0)
    	{
    		ComputeModeDialog modeDialog = new ComputeModeDialog();
    		modeDialog.showDialog();
    	    // Cancelling the mode dialog, or leaving its type empty, returns silently and leaves
    	    // all quantities as they were.
    	    ComputeMode computeMode = modeDialog.getComputeMode();
    	    if(computeMode==null)
   	       {
   		       return ;
   	       }
   	     Long comModetype = computeMode.getComputemodeType();
   	     if(comModetype==null)
   	     {
   	     	return;
   	     }
   	     if(comModetype.equals(ComputemodeType.ADDITION))   //加法
    	 {
    		 for(int i=0;i<list.size();i++)
    		{
    		   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
    		   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
    		   // Adds the entered amount to the row's quantity, for example 10 plus 5 gives 15.
    		   BigDecimal  newgoodsqty =DoubleArith.add(oldgoodsqty,goodsqty);
			   	centerSpreadDtl.setGoodsqty(newgoodsqty);
           	    // Only persisted rows are flagged modified. Rows still NEW keep that status so
           	    // they stay marked as inserts.
           	    if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
           	    {
           		    centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
           		}
    		}
    	 }
    	 else if(comModetype.equals(ComputemodeType.SUBTRACTION))  //减法
    	 {
    		 for(int i=0;i<list.size();i++)
    		 {
    	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
    	    	   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
    	    	   // Subtracts the entered amount from the row's quantity, for example 10 minus 3
    	    	   // gives 7. No check here keeps the result at or above zero.
    	    	   BigDecimal  newgoodsqty =DoubleArith.sub(oldgoodsqty,goodsqty);
					  centerSpreadDtl.setGoodsqty(newgoodsqty);
             	      if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
             	      {
             		    centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
             		  }
    	    }
    	 }
    	 else if(comModetype.equals(ComputemodeType.MULTIPLICATION))  //乘法
    	 {
 			for(int i=0;i<list.size();i++)
 			{
 	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
 	    	   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
 	    	   // Multiplies entered amount by current quantity, for example 4 times 2.5 gives 10.
 	    	   BigDecimal  newgoodsqty =DoubleArith.mul(goodsqty,oldgoodsqty);
				  centerSpreadDtl.setGoodsqty(newgoodsqty);
          	      if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
          	      {
          		     centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
          		  }
 			}
    	 }
    	 else if(comModetype.equals(ComputemodeType.DIVISION))    //除法
    	 {
    			for(int i=0;i<list.size();i++)
     			{
     	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
     	    	   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
     	    	   // Divides the current quantity by the entered amount, for example 12 divided by
     	    	   // 4 gives 3.
     	    	   BigDecimal  newgoodsqty =DoubleArith.div(oldgoodsqty,goodsqty);
					   centerSpreadDtl.setGoodsqty(newgoodsqty);
	           	       if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
	           	       {
	           		      centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
	           		   }
     			}
    	 }
    	 else if(comModetype.equals(ComputemodeType.SETTHIS))  //设为此数
    	 {
    		for(int i=0;i<list.size();i++)
    		{
   	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
					// Every row is given the same entered BigDecimal, replacing its quantity
					// whatever it was.
					centerSpreadDtl.setGoodsqty(goodsqty);
        	        if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
							.intValue()) {
						centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
					}
    		}
    	 }
      else if (comModetype.equals(ComputemodeType.AVTHIS))   //均为此数
    	 {
    		for(int i=0;i<list.size();i++)
   			{
  	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
  	    	      BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
					   // The entered amount is split evenly over the rows in scope and each share
					   // is added to the existing quantity. For example, 3 rows and 30 entered
					   // gives a share of 10, so quantities 5, 7 and 0 become 15, 17 and 10.
					   int k = list.size();
					   String ksize = String.valueOf(k);
					   BigDecimal ks = new BigDecimal(ksize);
					   BigDecimal avqty = DoubleArith.div(goodsqty,ks);
					   BigDecimal newgoogsqty = DoubleArith.add(oldgoodsqty,avqty);
           				{
             					centerSpreadDtl.setGoodsqty(newgoogsqty);
             					if ( centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
									.intValue()) {
										centerSpreadDtl
												.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
									}
           				}
   			 }
    	 }
    	 // This runs after the mode chain whatever mode matched, so a persisted header is flagged
    	 // modified once the mode dialog returns a type.
    	 if (centerSpread.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue()) {
            	   centerSpread.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
           	  }
    	}
    	else
    	{
    	   // An empty table only produces a notice; no dialog for the mode is shown.
    	   showMessage("提示", "你选择的总单没有可操作细单,请重新选择");
    	}

    }
    else if(modifyType.equals(ModifyType.SELECTLIST))  //已选择的细单
    {
    	   // Scope "selected rows" uses only the rows the user has selected in the grid; status
    	   // does not matter here.
    	   List list = getSelectDataList();
    	   if(list.size()>0)
    	   {
    		   ComputeModeDialog modeDialog = new ComputeModeDialog();
   	    	   modeDialog.showDialog();
    		   ComputeMode computeMode = modeDialog.getComputeMode();
   	    	   if(computeMode==null)
	    	   {
	   		      return ;
	    	   }
   	    	   Long comModetype = computeMode.getComputemodeType();
   	    	   if(comModetype==null)
   	    	   {
   	     	      return;
   	    	   }
   	    	   // Same six modes as the all-rows branch, applied only to the selected rows.
   	    	   if(comModetype.equals(ComputemodeType.ADDITION))   //加法
    	       {
    			 for(int i=0;i<list.size();i++)
    			 {
    	    	     CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
    	    	     BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
    	    	     BigDecimal  newgoodsqty =DoubleArith.add(oldgoodsqty,goodsqty);
    				   centerSpreadDtl.setGoodsqty(newgoodsqty);
    	               if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
    	               {
    		               centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
    		           }
	    	     }
    	       }
    	       else if(comModetype.equals(ComputemodeType.SUBTRACTION))  //减法
    	       {
    		    for(int i=0;i<list.size();i++)
    	    	{
    	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
    	    	   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
    	    	   BigDecimal  newgoodsqty =DoubleArith.sub(oldgoodsqty,goodsqty);
    				    centerSpreadDtl.setGoodsqty(newgoodsqty);
             	        if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
             	        {
             		      centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
             		    }
    	    	}
    	       }
    	       else if(comModetype.equals(ComputemodeType.MULTIPLICATION))  //乘法
    	      {
    			for(int i=0;i<list.size();i++)
     			{
     	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
     	    	   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
     	    	   BigDecimal  newgoodsqty =DoubleArith.mul(goodsqty,oldgoodsqty);
   					     centerSpreadDtl.setGoodsqty(newgoodsqty);
              	         if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
              	         {
              		        centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
              		     }
     			  }
    	      }
    	      else if(comModetype.equals(ComputemodeType.DIVISION))    //除法
    	     {
    			for(int i=0;i<list.size();i++)
     			{
     	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
     	    	   BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
     	    	   BigDecimal  newgoodsqty =DoubleArith.div(oldgoodsqty,goodsqty);
				     centerSpreadDtl.setGoodsqty(newgoodsqty);
              	     if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
              	     {
              		     centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
              		 }
     			}
    	     }
    	     else if(comModetype.equals(ComputemodeType.SETTHIS))  //设为此数
    	     {
    		   for(int i=0;i<list.size();i++)
    		   {
   	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
					  centerSpreadDtl.setGoodsqty(goodsqty);
        	          if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
							.intValue()) {
						centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
					}
    		   }
    	     }
    		 else if(comModetype.equals(ComputemodeType.AVTHIS))   //均为此数
    	     {
    		     for(int i=0;i<list.size();i++)
    			 {
   	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
					 BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
					 // The divisor for the even split is the number of selected rows, for example
					 // 9 entered over 2 selected rows adds 4.5 to each.
					 int k = list.size();
					 String	  ksize = String.valueOf(k);
					 BigDecimal ks = new BigDecimal(ksize);
					 BigDecimal avqty = DoubleArith.div(goodsqty,ks);
					 BigDecimal newgoogsqty = DoubleArith.add(oldgoodsqty,avqty);
					    centerSpreadDtl.setGoodsqty(newgoogsqty);
        	            if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
								.intValue()) {
							centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
						}

    			 }
    	     }

    		// The header is flagged modified as soon as any selected rows were processed.
    		if(centerSpread.getDbStatus()!=EOTConstant.DBSTATUS_NEW.intValue())
		   {
			  centerSpread.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		   }
    	}
    	else
    	{
    		showMessage("提示", "你选择的总单没有细单,请重新选择");
    	}
	 }
	 else if(modifyType.equals(ModifyType.NEWDTLLIST))  //新增细单行
	 {
		  // Scope "new rows" keeps only rows still in DBSTATUS_NEW, meaning rows added since the
		  // last load.
		  List<CenterSpreadDtl> dtllist=getFinalEventList();
		  List list = new ArrayList();
		  for(CenterSpreadDtl centerDtl:dtllist)
		  {
			  int dbstatus = centerDtl.getDbStatus();
			  if(dbstatus==EOTConstant.DBSTATUS_NEW.intValue())
			  {
				   list.add(centerDtl);
			  }
		  }
		  // Every row in this list is NEW, so the status checks inside the mode loops below never
		  // fire. Only the header can be flagged.
		  if(list.size()>0)
		  {
			  ComputeModeDialog modeDialog = new ComputeModeDialog();
   	    	  modeDialog.showDialog();
    		  ComputeMode computeMode = modeDialog.getComputeMode();
   	    	  if(computeMode==null)
	    	  {
	   		      return ;
	    	  }
   	    	 Long comModetype = computeMode.getComputemodeType();
   	     	 if(comModetype==null)
   	     	 {
   	     		return;
   	     	 }
   	     	 if(comModetype.equals(ComputemodeType.ADDITION))   //加法
    	     {
    	 		for(int i=0;i<list.size();i++)
    			{
   	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
   	    	      BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
   	    	      BigDecimal  newgoodsqty =DoubleArith.add(oldgoodsqty,goodsqty);
             		  centerSpreadDtl.setGoodsqty(newgoodsqty);
                      if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
								.intValue()) {
							centerSpreadDtl.setDbStatus(EOTConstant
									.DBSTATUS_MODIFIED);
						}

    			 }
    	     }
    	     else if(comModetype.equals(ComputemodeType.SUBTRACTION))  //减法
    	     {
    		     for(int i=0;i<list.size();i++)
    			 {
   	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
   	    	      BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
   	    	      BigDecimal  newgoodsqty =DoubleArith.sub(oldgoodsqty,goodsqty);
             	 	  centerSpreadDtl.setGoodsqty(newgoodsqty);
             	 	  if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
								.intValue()) {
							centerSpreadDtl.setDbStatus(EOTConstant
									.DBSTATUS_MODIFIED);
						}

    			 }
    	     }
    	     else if(comModetype.equals(ComputemodeType.MULTIPLICATION))  //乘法
    	     {
    			for(int i=0;i<list.size();i++)
     			{
    	    	   CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
    	    	    BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
    	    	    BigDecimal  newgoodsqty =DoubleArith.mul(goodsqty,oldgoodsqty);
         		  	centerSpreadDtl.setGoodsqty(newgoodsqty);
         		  	if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
								.intValue()) {
							centerSpreadDtl.setDbStatus(EOTConstant
									.DBSTATUS_MODIFIED);
						}

     			}
    	     }
    	     else if(comModetype.equals(ComputemodeType.DIVISION))    //除法
    	     {
    			for(int i=0;i<list.size();i++)
     			{
     	    	  CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
     	    	  BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
     	    	  BigDecimal  newgoodsqty =DoubleArith.div(oldgoodsqty,goodsqty);
         		  	centerSpreadDtl.setGoodsqty(newgoodsqty);
         		  	if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
              	    {
              		   centerSpreadDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
              		}

     			}
    	     }
    	     else if(comModetype.equals(ComputemodeType.SETTHIS))  //设为此数
    	     {
    		   for(int i=0;i<list.size();i++)
    		   {
   	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
        	      centerSpreadDtl.setGoodsqty(goodsqty);
        	      if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
								.intValue()) {
							centerSpreadDtl.setDbStatus(EOTConstant
									.DBSTATUS_MODIFIED);
						}

    		   }
    	     }
    		 else if(comModetype.equals(ComputemodeType.AVTHIS))   //均为此数
    	     {
    		     for(int i=0;i<list.size();i++)
    			 {
   	    	      CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)list.get(i);
    	    	  BigDecimal oldgoodsqty = centerSpreadDtl.getGoodsqty();
    	    	  // The even split here divides by the count of new rows only; persisted rows get
    	    	  // nothing.
    	    	  int k = list.size();
    	    	  String ksize = String.valueOf(k);
    	    	  BigDecimal ks = new BigDecimal(ksize);
    	    	  BigDecimal avqty = DoubleArith.div(goodsqty,ks);
    	    	  BigDecimal newgoogsqty = DoubleArith.add(oldgoodsqty,avqty);
         		  centerSpreadDtl.setGoodsqty(newgoogsqty);
         		  if (centerSpreadDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW
								.intValue()) {
							centerSpreadDtl.setDbStatus(EOTConstant
									.DBSTATUS_MODIFIED);
						}
    	    	}
    	     }
    		 // A persisted header is flagged modified even though only unsaved rows had their
    		 // quantity changed.
    		 if(centerSpread.getDbStatus()!=EOTConstant.DBSTATUS_NEW.intValue())
		     {
			     centerSpread.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		     }
		  }
		  else
		  {
			 // When no NEW row exists the edit is abandoned after the notice.
			 showMessage("提示", "你选择的总单没有细单,请重新选择");
			  return;
		  }
	 }

  }




   /**
    * Save and query buttons are hidden on this detail table. They are registered as invisible
    * before the base class returns its vector.
    */
   protected Vector<String> getUnVisibleCommand() {
      addUnVisibleCommand(getSaveCommandId());
      addUnVisibleCommand(getQueryCommandId());
      return super.getUnVisibleCommand();
   }
  /**
   * Builds a blank detail row tied to the selected header, with initial use status and new
   * workflow status.
   */
  public EOTEntity beforeNew()
  {
	 CenterSpreadDtl centerSpreadDtl = new CenterSpreadDtl();
	 CenterSpread centerSpread =(CenterSpread)getParentForm().getSelectData();
	 centerSpreadDtl.setCenterSpread(centerSpread);
	 centerSpreadDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	 centerSpreadDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	 return centerSpreadDtl;
  }
	/**
	 * Each call builds a property form over a fresh, empty CenterSpreadDtl under the form id
	 * centerSpreadDtl.
	 */
	public EOTForm getPropertyForm()
	{
	   CenterSpreadDtl centerSpreadDtl = new CenterSpreadDtl();
		return new CenterSpreadDtlForm(centerSpreadDtl,"centerSpreadDtl");
	}

	/**
	 * Replaces the blank-row insert with a batch builder. It chooses goods, then delivery points,
	 * then a quantity, and adds one row per goods-and-point pair that is not already present. Any
	 * cancelled or empty step ends the method with nothing added.
	 */
	protected void maybeCreateNewObject() {
	  CenterSpread centerSpread =(CenterSpread)getParentForm().getSelectData();
      // The header's distribution center id scopes both the goods filter and the point filter, so
      // the header must have a distribution center set.
      Long placecenterid = centerSpread.getDistributCenter().getPlacecenterid();
      SelectGoodsDialog  goodsDiaglog = new SelectGoodsDialog();
      goodsDiaglog.showDialog();
      SelectGoods selectGoods =  goodsDiaglog.getSelectGoods();
      if(ObjectHelper.isNULL(selectGoods))   //非空判断
	  {
		   return ;
	  }
      Long selectTypeOfGoods = selectGoods.getSelectTypeOfGoods();
      // list starts empty. If the selection type matches no branch below, the later size check
      // adds nothing.
      List list = new ArrayList();
      if(selectTypeOfGoods==null)
      {
    	  return ;
      }
      if(selectTypeOfGoods.equals(SelectTypeOfGoods.DIRECTLY))   //直接选择
      {
		 GoodsPicker picker = new GoodsPicker();
	 	 List<HighQuery> querylist = new ArrayList();
		 HighQuery query = new HighQuery();
		 // Raw SQL condition passed through the sql_wheres property, with the center id
		 // concatenated into the text. It compares summed stock over the storages linked to this
		 // center, counting only stock rows with statususeflag 1, against zero.
		 String wheres = "(select sum(a.goodsqty) from bms_stqty_union_v a,gpcs_placecentertost b ,pub_goods c where a.storageid=b.storageid and a.statususeflag=1 and "+
		 				 "a.goodsid=c.goodsid and b.placecenterid="+placecenterid+")>0";
		 query.setProperties("sql_wheres");
		 query.setValue1(wheres);
		 query.setType("=");
		 query.setClassType(Object.class);
		 query.setSelect(true);
		 querylist.add(query);
		 picker.appendExtraWheres(querylist);
		 picker.showView();
         list = picker.getReultList();
	  }
      else  if(selectTypeOfGoods.equals(SelectTypeOfGoods.BYFACTORY))   //按厂商
      {
		  // By-factory selection: the chosen factories' ids feed an "in" condition on factoryid,
		  // and the goods picker opens with that filter.
		  FactoryPicker factoryPicker = new FactoryPicker();
		  factoryPicker.showView();
		  List factoryLsit = factoryPicker.getReultList();
		  List fList = new ArrayList();
		  // Choosing no factory ends the method before the goods picker opens.
		  if(factoryLsit!=null&&factoryLsit.size()>=1)
		  {
			  for(int i=0;i<factoryLsit.size();i++)
			  {
				  Factory factory = (Factory)factoryLsit.get(i);
				  Long factoryid = factory.getFactoryid();
				  fList.add(factoryid);
			  }
			  List<HighQuery> querylist = new ArrayList();
			  HighQuery query = new HighQuery();
			  query.setProperties("factoryid");
			  query.setValue1(fList);
			  query.setType("in");
			  query.setSelect(true);
			  query.setClassType(Object.class);
			  querylist.add(query);
			  GoodsPicker picker = new GoodsPicker();
			  picker.appendExtraWheres(querylist);
			  picker.showView();
	          list = picker.getReultList();
		  }
		  else
		  {
		       return;
		  }
	   }
		else  if(selectTypeOfGoods.equals(3L))   //暂不支持
	   {
			// This selection type only shows a notice and stops; no goods are picked.
			showMessage("提示", "升级功能,敬请期待");
			return;
		}

	 // Points are chosen only after at least one goods item was picked.
	 if(list!=null&&list.size()>=1)   //判断货品是否有数据
	 {
		  SelectPointDialog pointDialog = new SelectPointDialog();
		  pointDialog.showDialog();
		  SelectPoint selectPoint = pointDialog.getSelectPoint();
			if(ObjectHelper.isNULL(selectPoint))   //非空判断
			{
			   return ;
			}
		  // A cancelled point dialog or an empty point type returns without adding rows.
		  Long selectTypeOfPoint = selectPoint.getSelectTypeOfPonit();
		  if(selectTypeOfPoint==null)
      	  {
    	    return ;
          }
		  List poinitList = new ArrayList();
		  if(selectTypeOfPoint.equals(SelectTypeOfPonit.DIRECTLY))   //直接选择配送点
		  {
	  		PlacepointDtlPicker pointPicker = new PlacepointDtlPicker();
	    	List<HighQuery> querylist = new ArrayList();
		    HighQuery query = new HighQuery();
		    // Limits the point picker to points mapped to this distribution center in
		    // GPCS_PLACECENTER_TO_POINT.
		    String wheres = "{alias}.placepointid  in (select placepointid from GPCS_PLACECENTER_TO_POINT where placecenterid="+placecenterid+")";
	 	    query.setProperties("sql_wheres");
	 	    query.setValue1(wheres);
	 	    query.setType("=");
	 	    query.setClassType(Object.class);
	 	    query.setSelect(true);
	 	    querylist.add(query);
	 	    // 按厂商选货时该条件加入两次
	 	    if(selectTypeOfGoods.equals(SelectTypeOfGoods.BYFACTORY))
	 	    {
	 	    	querylist.add(query);
	 	    }
			pointPicker.appendExtraWheres(querylist);
			pointPicker.showView();
			poinitList = pointPicker.getReultList();
	 	    // Closing the point picker with nothing chosen ends the method before the quantity
	 	    // prompt.
	 	    if(poinitList==null||poinitList.size()<1)
	  	    {
	    	  return;
	  	    }
		  }
		  else if(selectTypeOfPoint.equals(SelectTypeOfPonit.BYAREA))
		  {
			  // By-area selection: the chosen areas' areadocid values feed an "in" filter, and the
			  // point picker opens with it.
			  RetailAreaPicker retailAreaPicker = new RetailAreaPicker();
			  retailAreaPicker.showView();
			  List retailAreaList = retailAreaPicker.getReultList();
			  if(retailAreaList==null||retailAreaList.size()<1)
			  {
				  return ;
			  }
			  List areaList = new ArrayList();
			  for(int i=0;i<retailAreaList.size();i++)
			  {
				  RetailArea retailArea = (RetailArea)retailAreaList.get(i);
				  Long areadocid = retailArea.getAreadocid();
				  areaList.add(areadocid);
			  }
			  PlacepointDtlPicker pointPicker = new PlacepointDtlPicker();
		      List<HighQuery> querylist = new ArrayList();
			  HighQuery query = new HighQuery();
		 	  query.setProperties("areadocid");
		 	  query.setValue1(areaList);
		 	  query.setType("in");
		 	  query.setSelect(true);
		 	  query.setClassType(Object.class);
		 	  querylist.add(query);
		      pointPicker.appendExtraWheres(querylist);
			  pointPicker.showView();
			  poinitList = pointPicker.getReultList();
	 	      if(poinitList==null||poinitList.size()<1)
	  	      {
	    	     return;
	  	      }
		  }
		  else if(selectTypeOfPoint.equals(SelectTypeOfPonit.SELECTALL))
		  {
			   // Select-all takes every point mapped to the center straight from PlaceToPoint,
			   // with no picker. No mapping means nothing is added.
			   String hql = "From PlaceToPoint as p where p.distributCenter.placecenterid=:placecenterid ";
			   Map map = new HashMap();
			   map.put("placecenterid", placecenterid);
			   List placelist= doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,map,PlaceToPoint.class);
			   if(placelist==null||placelist.size()<1)
			   {
				  return ;
			   }
			   for(int k=0;k<placelist.size();k++)
			   {
			       PlaceToPoint placeToPoint = (PlaceToPoint)placelist.get(k);
			       PlacepointDtl placeponitdtl = placeToPoint.getPlacepointDtl();
			       poinitList.add(placeponitdtl);
			   }
		  }
		  // One quantity, entered as text, is used for every new row.
		  Object qtys = JOptionPane.showInputDialog("请录入数量","");
		  BigDecimal goodsqty=null;
		  // An empty entry is refused. A cancelled prompt gives null, which String.valueOf turns
		  // into the text null, so the parse below fails and the format notice is shown instead.
		  if("".equals(qtys))
		  {
			showMessage("提示", "请录入数量");
		    return;
		  }
		  String qty = String.valueOf(qtys);
		   try
		  {
	    		// Any text BigDecimal cannot parse, such as letters or a comma decimal, ends the
	    		// method with the format notice.
	    		goodsqty = new BigDecimal(qty);
		  }
	      catch (Exception e)
		   {
		     showMessage("提示", "请输入正确的格式");
		     return;
     	}
		// Cross product of goods and points: 2 goods and 3 points give 6 candidate rows, each
		// checked for a duplicate on its own.
		for(int j=0;j<list.size();j++)
		{
			Goods goods = (Goods)list.get(j);
			Long  goodsid = goods.getGoodsid();
			for(int g=0;g<poinitList.size();g++)
			{
				PlacepointDtl placeponitdtl =(PlacepointDtl)poinitList.get(g);
				Long placepointid = placeponitdtl.getPlacepointid();
				// Each candidate has both the goods and point objects and their ids set, plus the
				// header link and its spreaddocid.
				CenterSpreadDtl centerSpreadDtl = new CenterSpreadDtl();
				centerSpreadDtl.setGoods(goods);
				centerSpreadDtl.setGoodsid(goodsid);
				centerSpreadDtl.setPlacepointdtl(placeponitdtl);
				centerSpreadDtl.setPlacepointid(placeponitdtl.getPlacepointid());
				centerSpreadDtl.setGoodsqty(goodsqty);
				centerSpreadDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		        centerSpreadDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				centerSpreadDtl.setCenterSpread(centerSpread);
				centerSpreadDtl.setSpreaddocid(centerSpread.getSpreaddocid());
				// The table's rows are read again for every candidate pair before the duplicate
				// check.
				List finaList = getFinalEventList();
				List goodsPointList = new ArrayList();
				if(finaList.size()>0)
				{
					for(int i=0;i<finaList.size();i++)
					{
						CenterSpreadDtl cenDtl = (CenterSpreadDtl)finaList.get(i);
						// Each existing row must have goods and a delivery point set, because
						// their ids are read without a null check.
						Long goodssid = cenDtl.getGoods().getGoodsid();
						Long ponitid = cenDtl.getPlacepointdtl().getPlacepointid();
						StringBuffer goodsssid = new StringBuffer(Long.toString(goodssid));
						StringBuffer ponitsid = new StringBuffer(Long.toString(ponitid));
						StringBuffer  goodspointid = goodsssid.append(ponitsid);
						// The duplicate key joins the decimal digits of the goods id and point id
						// into one Long, for example goods 12 and point 345 give 12345.
						Long gdpointid =Long.parseLong(goodspointid.toString());
						goodsPointList.add(gdpointid);
					}
					StringBuffer goodsssid = new StringBuffer(Long.toString(goodsid));
					StringBuffer ponitsid = new StringBuffer(Long.toString(placepointid));
					StringBuffer newgoodspointid = goodsssid.append(ponitsid);
					Long newgdpointid =Long.parseLong(newgoodspointid.toString());
					// A pair whose key already exists gets a notice naming both ids and is
					// skipped; the remaining pairs still go through.
					if(goodsPointList.contains(newgdpointid))
					{
						showMessage("提示", "货品ID为："+goodsid+"的货品在配送对象ID为："+placepointid+"中已有细单,请直接修改数量");
					}
					else
					{
					   // The row is put in the data store first, then given to handleNewObject.
					   getDataStore().add(centerSpreadDtl);
			           handleNewObject(centerSpreadDtl);
					}

				}
				else
				{
					// On an empty table there is nothing to compare against, so every pair is
					// added.
					getDataStore().add(centerSpreadDtl);
			        handleNewObject(centerSpreadDtl);
				}
			}

		}
	}
}

	/**
	 * Names the detail property that links rows to their header's key.
	 */
	public String getParentRelateName() throws Exception{
		   return "spreaddocid";
	   }
	 public boolean canNew()
	  {
		  CenterSpread centerSpread =(CenterSpread)getParentForm().getSelectData();
           if(centerSpread.getDbStatus()==EOTConstant.DBSTATUS_NEW.intValue())  //如果为新增状态的总单,无论生不生单都应该进行操作
           {
        	   return true;
           }
           // For a persisted header, the server copy of all its rows decides, not the rows loaded
           // in the table.
           Long spreaddocid = centerSpread.getSpreaddocid();
		   String hql = "From CenterSpreadDtl as cd where cd.spreaddocid=:spreaddocid ";
		   Map map = new HashMap();
		   map.put("spreaddocid", spreaddocid);
		   List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map,
				CenterSpreadDtl.class);
		   int flag =0;
		   // A persisted header with no stored rows allows new rows.
		   if(dtllist.size()<1)
		   {
			  return true;
		   }
		   // Counts stored rows that carry a reqsupplydtlid; one is enough to refuse.
		   for(int i=0;i<dtllist.size();i++)
		   {
			  CenterSpreadDtl centerSpreadDtl = (CenterSpreadDtl)dtllist.get(i);
			   Long reqdtlid = centerSpreadDtl.getReqsupplydtlid();
			   if(!ObjectHelper.isNULL(reqdtlid))
			   {
				   flag++;
			   }
		   }
		   if(flag!=0)
		   {
			   // Refusal is shown to the user before false is returned.
			   showMessage("提示", "已经生成请货单不能新增！");
               return false;
		   }

	    return true;
	}
	/**
	 * Same rule as canNew: a new header always passes, and a persisted header fails once any
	 * stored row carries a reqsupplydtlid.
	 */
	public boolean canModify()
	 {
		CenterSpread centerSpread =(CenterSpread)getParentForm().getSelectData();
    	if(centerSpread.getDbStatus()==EOTConstant.DBSTATUS_NEW.intValue())  //如果为新增状态的总单,无论生不生单都应该进行操作
        {
    	   return true;
        }
    	Long spreaddocid = centerSpread.getSpreaddocid();
	    String hql = "From CenterSpreadDtl as cd where cd.spreaddocid=:spreaddocid ";
	    Map map = new HashMap();
		map.put("spreaddocid", spreaddocid);
		List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map,
			CenterSpreadDtl.class);
		int flag =0;
		if(dtllist.size()<1)
		{
		 return true;
		}
		for(int i=0;i<dtllist.size();i++)
		{
			CenterSpreadDtl centerSpreadDtl = (CenterSpreadDtl)dtllist.get(i);
			Long reqdtlid = centerSpreadDtl.getReqsupplydtlid();
			 if(!ObjectHelper.isNULL(reqdtlid))
			 {
				flag++;
			 }
		}
		 // Unlike canNew and canDelete, the refusal here shows no message.
		 if(flag!=0)
		 {
	        return false;
		 }

	   return true;
	 }
	/**
	 * Same request-link rule as canNew, with its own notice when deletion is refused.
	 */
	public boolean canDelete()
	 {
		CenterSpread centerSpread =(CenterSpread)getParentForm().getSelectData();
		if(centerSpread.getDbStatus()==EOTConstant.DBSTATUS_NEW.intValue())  //如果为新增状态的总单,无论生不生单都应该进行操作
        {
    	   return true;
        }
		Long spreaddocid = centerSpread.getSpreaddocid();
	    String hql = "From CenterSpreadDtl as cd where cd.spreaddocid=:spreaddocid ";
	    Map map = new HashMap();
		map.put("spreaddocid", spreaddocid);
		List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map,
			CenterSpreadDtl.class);
		int flag =0;
		if(dtllist.size()<1)
		{
		 return true;
		}
		for(int i=0;i<dtllist.size();i++)
		{
			CenterSpreadDtl centerSpreadDtl = (CenterSpreadDtl)dtllist.get(i);
			Long reqdtlid = centerSpreadDtl.getReqsupplydtlid();
			 if(!ObjectHelper.isNULL(reqdtlid))
			 {
				flag++;
			 }
		}
		 if(flag!=0)
		 {
		    showMessage("提示", "已经生成请货单不能删除！");
	        return false;
		 }
	    return true;
	 }

	 /**
	  * Always true, so this form always reports itself as a MyBatis-query form to the base class.
	  */
	 public boolean isMybatisQuery()
	 {
		return true;
	}

  private Logger logger = LoggerFactory.getLogger(CenterSpreadDtlTableForm.class);


}
