/*
 * Edit form for one SaHighSet record that keeps its linked numeric fields consistent as values
 * change, checks the record before it is saved, and decides how the agent field behaves. When
 * goodsid changes, bidprice is loaded from pub_bid_price_dtl. From there, discount times bidprice
 * gives salesprice, salesprice divided by bidprice gives discount, and backmoney and backscale are
 * kept in step as an amount and a percentage of salesprice. The goods picker is narrowed to goods
 * authorized for the chosen agent, and onCheck rejects duplicates and empty discounts. The
 * setAgentNecessary role parameter controls whether the agent field is editable and required.
 */
package com.meldavan.scm.sa.base.high.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.richclient.dialog.ConfirmationDialog;

public class SaHighSetForm extends EOTForm {
	
	public SaHighSetForm(SaHighSet saHighSet, String modelid) {
		super(saHighSet, modelid);
		setId(modelid);
	}



	private static final long serialVersionUID = 1L;
 	public String[] getFormSeparators(){
		String[] newfields={"baseinfo","otherinfo"};
		return newfields;
	}
	


   /**
    * Handles each changed field in a fixed sequence of independent if blocks, each matching a
    * different propertyName. Every path ends by passing the change to super.onValueChanged, except
    * a declined discount confirmation.
    */
   public void onValueChanged(String propertyName,final Object value, Object oldValue) {
 	    if(propertyName.equals("goodsid")){//商品ID
 	    	// bidprice is reset to zero first. Clearing the goods, or choosing goods with no
 	    	// bid-price row, therefore leaves zero rather than the previous goods' price.
 	    	setPropertyValue("bidprice", BigDecimal.ZERO);//招标价
 	    	if(!ObjectHelper.isNULL(value)){//如果商品ID不为空
 	    		Long goodsid=(Long)value;
 		    	//从商品招标价格明细表中取数据
 		    	String sql="select * from pub_bid_price_dtl where goodsid=:goodsid ";
 		    	Map params=new HashMap();
 		    	params.put("goodsid", goodsid);
 		    	// Only the first returned row is used. The SQL has no ORDER BY, so if several rows
 		    	// exist for one goods, which one is taken is not defined.
 		    	List<Map> list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
 		    	if(list!=null && list.size()>0){
 		    		EOTMap temp=(EOTMap)list.get(0);
 		    		BigDecimal price=temp.getBigDecimal("price");
 		    		setPropertyValue("bidprice", price);
 		    	}
 	    	}
 	    }
 	    if(propertyName.equals("bidprice")||propertyName.equals("discount")){//第一步折扣比率,在此联动计算：第二步的预警销售价
 	    	if(propertyName.equals("discount")){//扣率
 	    		if(!ObjectHelper.isNULL(value)){//如果不为空
 	    			BigDecimal discount =new BigDecimal(value.toString());
 	    			// Values below 0.9 or above 1 need confirmation. 0.9 and 1 themselves pass,
 	    			// and since compareTo ignores scale, 0.90 counts as 0.9.
 	    			if(discount.compareTo(new BigDecimal("0.9"))<0
 	    					||discount.compareTo(BigDecimal.ONE)>0){
 	    				// The anonymous dialog cannot assign a local variable, so its onConfirm
 	    				// writes into this final map. resultflag stays null unless onConfirm ran.
 	    				final Map result=new HashMap();
 	 	    			ConfirmationDialog dialog = new ConfirmationDialog("提示","扣率不在0.9~1之间,是否继续？"){
 	 						protected void onConfirm() {
 	 							result.put("resultflag", "1");
 	 						}
 	 	        		};
 	 	        		dialog.showDialog();
 	 	        		String resultflag = (String)result.get("resultflag");
 	 	    			if (resultflag==null||resultflag.equals("0")
 	 	    					)
 	 	    			{
 	 	    				// Declining returns before salesprice is recomputed and before
 	 	    				// super.onValueChanged at the end of the method.
 	 	    				return;
 	 	    			}
 	    			}
 	    			
 	    		}
 	    	}
 	    	   // Both values are read back from the form rather than taken from value, so the same
 	    	   // code serves a change to either field.
 	    	   Object discountobj = getPropertyValue("discount");//第一步折扣比率
 	        	
 	           Object bidpriceobj = getPropertyValue("bidprice");//第二步招标价
 	           
		        if(ObjectHelper.isNULL(bidpriceobj)||ObjectHelper.isNULL(discountobj))
		        {
		        	setPropertyValue("salesprice", BigDecimal.ZERO);
		        }else{
		 	   	    BigDecimal discount=new BigDecimal(discountobj.toString());
		 	   	    BigDecimal bidprice=new BigDecimal(bidpriceobj.toString());
		 	   	    // Example: discount 0.95 and bidprice 100 give salesprice 95.00. The product
		 	   	    // is not rounded; its scale is the sum of the two scales.
		 	   	    setPropertyValue("salesprice", discount.multiply(bidprice));
		        }
 	    	
 	    }
 	    
 	   if(propertyName.equals("salesprice")){//客户价格
 		  Object bidpriceobj = getPropertyValue("bidprice");//第二步招标价
 		        
 		        if(ObjectHelper.isNULL(bidpriceobj)||ObjectHelper.isNULL(value))
 		        {
 		        	// A missing bid price or sales price makes the discount zero. This block
 		        	// writes only through setPropertyValueSilent, whereas the discount block sets
 		        	// salesprice with setPropertyValue.
 		        	setPropertyValueSilent("discount", BigDecimal.ZERO);
 		        }else{
	 	 	   	    BigDecimal salesprice=new BigDecimal(value.toString());
	 	 	   	    BigDecimal bidprice=new BigDecimal(bidpriceobj.toString());
	 	 	   	    if(bidprice.compareTo(BigDecimal.ZERO)!=0){
	 	 	   	    	// Reverse of the discount calculation, rounded half up to four places:
	 	 	   	    	// salesprice 90 and bidprice 100 give 0.9000. The zero check above keeps
	 	 	   	    	// divide from throwing ArithmeticException.
	 	 	   	    	BigDecimal discount=salesprice.divide(bidprice,4,RoundingMode.HALF_UP);
	 	 	   	    	setPropertyValueSilent("discount", discount);
	 	 	   	    }else{
	 	 	   	    	setPropertyValueSilent("discount", BigDecimal.ZERO);
	 	 	   	    }
 		        }
 		        // Any change of sales price clears both rebate fields, so an amount and percentage
 		        // computed from the old price are not kept.
 		        setPropertyValueSilent("backmoney", BigDecimal.ZERO);
 		        setPropertyValueSilent("backscale", BigDecimal.ZERO);
 		 	    
 	    }
 	   
 	  if(propertyName.equals("backmoney")){//返利金额
 		 Object salespriceobj=getPropertyValue("salesprice");//销售价格
 		 if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(value)){//当返利金额和销售价格都不为空时，同步返利比率
 			BigDecimal salesprice=new BigDecimal(salespriceobj.toString());
 			BigDecimal backmoney=new BigDecimal(value.toString());
 			// A zero sales price gives a zero percentage instead of dividing. If either input is
 			// empty, the block leaves backscale as it was.
 			if(salesprice.compareTo(BigDecimal.ZERO)!=0){
 				// backscale is a percentage of salesprice. For example, backmoney 5 and salesprice
 				// 95 give 5/95 = 0.0526 at four places, times 100 = 5.2600. Because rounding
 				// happens before the multiply, only two decimals of the percentage carry
 				// information.
 				BigDecimal backscale=backmoney.divide(salesprice, 4,RoundingMode.HALF_UP).multiply(new BigDecimal(100));
 				setPropertyValueSilent("backscale", backscale);
 			}else{
 				setPropertyValueSilent("backscale", BigDecimal.ZERO);
 			}
 		 }
 	  }
 	  
 	  if(propertyName.equals("backscale")){//返利比率
 		 Object salespriceobj=getPropertyValue("salesprice");//销售价格
 		 if(!ObjectHelper.isNULL(salespriceobj)&&!ObjectHelper.isNULL(value)){//当返利比率和销售价格都不为空时，同步返利金额
 			BigDecimal salesprice=new BigDecimal(salespriceobj.toString());
 			BigDecimal backscale=new BigDecimal(value.toString());
 			if(salesprice.compareTo(BigDecimal.ZERO)!=0){
 				// Inverse of the backscale formula: salesprice 95 and backscale 5 give 475 / 100 =
 				// 4.75. Dividing by 100 always has an exact decimal result, so no scale or
 				// rounding mode is needed.
 				BigDecimal backmoney=(salesprice.multiply(backscale)).divide(new BigDecimal(100));
 				setPropertyValueSilent("backmoney", backmoney);
 			}else{
 				setPropertyValueSilent("backmoney", BigDecimal.ZERO);
 			}
 		 }
 	  }
 	    
 	   super.onValueChanged(propertyName, value, oldValue);
	}

	protected Vector<String> getCanModifiedWhenReadOnlyFields(){
		Vector<String> v=super.getCanModifiedWhenReadOnlyFields();
		return v;
	}
	/**
	 * 指定字段是否允许打开对照表，对于某些字段根据具体情况可以禁止打开
	 * @param fieldName
	 * @return
	 */
	public boolean canInvokePicker(final String fieldName){
		return super.canInvokePicker(fieldName);
	}
	
    //根据字段名称获取对应的对照表查询条件设置
	public  java.util.List<HighQuery> getPickerOtherWheres(String fieldName){
		// For goods.opcode the list from super is extended in place and returned; other fields get
		// super's conditions unchanged.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if("goods.opcode".equals(fieldName)){
			Long agentid = (Long)this.getPropertyValue("agentid");
			//必须根据代理商ID查询他的授权列表
			StringBuilder sb = new StringBuilder();
			sb.append("select * from bms_agent_def_goods a where a.agentid=").append(agentid);
			// This lookup only tests whether the agent has any authorization rows. With none, no
			// restriction is added and every goods item stays pickable. That includes a null
			// agentid, which is rendered as agentid=null and matches nothing.
			List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sb.toString(), null, null);
			if(list != null && list.size()>0){//如果该代理商本身有授权
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				StringBuilder sb2 = new StringBuilder();
				// The added condition keeps only goods that have a bms_agent_def_goods row for
				// this agent, correlated on goodsid through the {alias} token.
				sb2.append(" exists (select 1 from bms_agent_def_goods a");
				sb2.append(" where a.goodsid={alias}.goodsid ");
				sb2.append(" and a.agentid=").append(agentid);
				sb2.append(")");
				query.setValue1(sb2.toString());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
		}
		return querylist;
	}
	
	/**
	 * Runs in this order: duplicate check, empty-discount check, then range confirmation. Only if
	 * all pass does it defer to super.onCheck.
	 */
	public boolean onCheck(){
		//此单据判断重复规则：客户+供应商+代理商+产品
		Long customid = (Long)this.getPropertyValue("customer.customid");
		Long agentid = (Long)this.getPropertyValue("agentid");
		Long goodsid = (Long)this.getPropertyValue("goodsid");
		Long sahighpriceid = (Long)this.getPropertyValue("sahighpriceid");
		Long supplyid = (Long)this.getPropertyValue("supplyid");
		// Looks for another record, one with a different sahighpriceid, in usestatus 1 with the
		// same goods, customer, supplier and agent. The values are concatenated into the HQL as
		// their toString text.
		String sql =new StringBuilder(" from SaHighSet where goodsid=")
		.append(goodsid).append(" and usestatus=1 and ")
		.append("customid =")
		.append(customid).append(" and supplyid = ").append(supplyid)
		.append(" and agentid=")
		.append(agentid)
		.append(" and sahighpriceid !=")
		.append(sahighpriceid)
		.toString();
		List list =this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null, SaHighSet.class);
		if(list != null && list.size()>0){
			// Only the first match is reported, by its sahighpriceid, in the message.
			SaHighSet saHighSet = (SaHighSet)list.get(0);
			showMessage("提示",new StringBuilder("货品ID")
			.append(goodsid)
			.append("已有正式状态的销售政策单据，请作废后再生成新的确定单据【")
			.append(saHighSet.getSahighpriceid())
			.append("】").toString());
			return false;
		}
		
		/*
		 * 校验加第一步折扣率的校验
		 */ 
     	   Object discountobj = getPropertyValue("discount");//第一步折扣比率
       	
	        // onValueChanged accepts an empty discount, but saving requires one.
	        if(ObjectHelper.isNULL(discountobj))//扣率为空
	        {
	        	showMessage("提示","扣率不能为空！");
	        	return false;                  
	        }else{//扣率不为空
 	 	   	    BigDecimal discount=new BigDecimal(discountobj.toString());
	    		// The range check from onValueChanged is repeated here because a discount derived
	    		// from salesprice is written without any range check.
	    		if(discount.compareTo(new BigDecimal("0.9"))<0
	    					||discount.compareTo(BigDecimal.ONE)>0){
	    				final Map result=new HashMap();
	 	    			ConfirmationDialog dialog = new ConfirmationDialog("提示","扣率不在0.9~1之间,是否继续？"){
	 						protected void onConfirm() {
	 							result.put("resultflag", "1");
	 						}
	 	        		};
	 	        		dialog.showDialog();
	 	        		String resultflag = (String)result.get("resultflag");
	 	    			if (resultflag==null||resultflag.equals("0"))//未确认时返回
	 	    					{
	 	    						return false;
	 	    					}
	    			}
	    			
	        }
		return super.onCheck();
	}
	
	/**
	 * 判断当前的字段是否处于可以输入的状态
	 * 
	 * @param field
	 * @return
	 */
	protected Boolean isFieldEnable(String field) {

		// A setAgentNecessary value of "2" locks agent.agentopcode. Any other value, null
		// included, unlocks it regardless of what super would decide. Other fields go to super.
		String setAgentNecessary = getRoleOpParams("setAgentNecessary");
		if(setAgentNecessary!=null&&"2".equals(setAgentNecessary)){
			if (field.equals("agent.agentopcode")) {
				return false;
			} 
		}else{
			if (field.equals("agent.agentopcode")) {
					return true;
			} 
		}
		return super.isFieldEnable(field);
	}
	protected Boolean isFieldNecessary(String field) {

		// Mirrors isFieldEnable: with "2" the agent field is optional, otherwise it is required.
		// Under "2" the field is therefore both disabled and not needed.
		if (field.equals("agent.agentopcode")) {
			String setAgentNecessary = getRoleOpParams("setAgentNecessary");
			if(setAgentNecessary!=null&&"2".equals(setAgentNecessary)){
				return false;
			}else{
				return true;
			} 
		} 

		return super.isFieldNecessary(field);
	}
	
	 
	
}
