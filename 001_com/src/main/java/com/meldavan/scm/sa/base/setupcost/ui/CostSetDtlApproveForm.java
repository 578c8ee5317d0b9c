/*
 * Edit form for one CostSetDtl record that reacts to field changes in two ways. Changing "type"
 * switches the date-range and selection fields between required-and-editable and
 * cleared-and-locked. Changing "onedividend" or "discount" recomputes the profit rate "lrl"
 * through a chain of client queries. Those queries run in order: the area saler gives the entryid,
 * the entryid gives one high-price row, and the customer gives its preset payment days. Every
 * change, handled or not, is passed on to the base class afterwards.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostSetDtlApproveForm extends EOTForm
{
	private static final long serialVersionUID = 1L;
    public CostSetDtlApproveForm( CostSetDtl costSetDtlApprove,String modelid)
    {
        super(costSetDtlApprove,modelid);
        this.setId(modelid);
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public void onValueChanged( String propertyName, Object value ,Object oldValue)
    {
    	
    	if(propertyName.equals("type")){     			
    		// A null or non-numeric value throws here, before the call to super at the end of the
    		// method.
    		Long type = Long.valueOf(value.toString());
			// type 2: date range and selection fields are required/editable
			if(2L == type.longValue()){
				this.setFieldNecessary("stardate");
	    		this.setFieldNecessary("enddate");	
	    		
	    		this.canEditable("stardate",true);
    			this.canEditable("enddate",true);
    			
    			this.canEditable("selecttotal",true);
    			this.canEditable("selectqtl",true);	
			}else{
				// Any type other than 2 clears the four fields as well as locking them, so
				// switching back to 2 starts from empty values.
				this.resetProperty("stardate");
				this.resetProperty("enddate");
				
				this.resetProperty("selecttotal");
				this.resetProperty("selectqtl");	
				
				this.setFieldUnNecessary("stardate");
	    		this.setFieldUnNecessary("enddate");
	    		
	    		this.canEditable("stardate",false);
    			this.canEditable("enddate",false);
    			
    			this.canEditable("selecttotal",false);
    			this.canEditable("selectqtl",false);	
			}
			
    	}else if(propertyName.equals("onedividend")||propertyName.equals("discount")){
    		    String sql="";
				Long customid=(Long) this.getPropertyValue("customid");
				Long areasalerid=(Long) this.getPropertyValue("areasalerid");
				// The id is concatenated into the HQL, so a null areasalerid yields
				// "areasalerid=null" and most likely no rows, which skips the whole calculation.
				sql=" from AreaSaler  where areasalerid="+areasalerid;
				List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,sql, null, AreaSaler.class);
				if(list!=null&&list.size()>0){
					AreaSaler areaSaler=(AreaSaler)list.get(0);
				  Long entryid=areaSaler.getEntryid();
	    		Long goodsid=(Long)this.getPropertyValue("goodsid");
	    		BigDecimal discount =(BigDecimal)this.getPropertyValue("discount");
	    		  // Only onedividend defaults to zero; discount does not, so a null discount makes
	    		  // the multiply below throw, and the catch then leaves lrl unchanged.
	    		  BigDecimal onedividend = (BigDecimal)this.getPropertyValue("onedividend")==null?BigDecimal.ZERO:(BigDecimal)this.getPropertyValue("onedividend");
	    		    // Joins the sale and supply high-price rows for this customer, entry and
	    		    // goods, keeps only usestatus 1 and takes at most one row through ROWNUM=1.
	    		    sql ="SELECT su.baseprice,su.highmoney,su.taxesunit,su.backprice,su.privateunitprice1,su.halfhigh,su.publicorprivate,sa.salesprice,sa.sahighpriceid FROM bms_sa_high_price sa,bms_su_high_price su WHERE sa.suhighpriceid=su.suhighpriceid AND sa.usestatus=1 AND sa.agentid IN (912,1262) AND sa.customid="+customid+" AND sa.entryid="+entryid
	    				+" AND sa.goodsid="+goodsid+" AND ROWNUM=1";
	    		Map params = new HashMap();
	    		List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params, null);
	    		if(dtllist!=null&&dtllist.size()!=0){
	    		EOTMap map=(EOTMap) dtllist.get(0);
	    		// halfhigh defaults to 0 when absent, which lets the split-case branch below run.
	    		Long halfhigh =map.getLong("halfhigh")==null?0L:map.getLong("halfhigh");/**半高价*/
				BigDecimal  baseprice =map.getBigDecimal("baseprice");   /**出库价*/
				BigDecimal  highmoney1 =map.getBigDecimal("highmoney");   /**高价费*/
				BigDecimal  privateunitprice1 =map.getBigDecimal("privateunitprice1")==null?BigDecimal.ZERO:map.getBigDecimal("privateunitprice1");   /**园区费用*/
				      // The high-price fee used in the whole-case formula includes
				      // privateunitprice1, which itself defaults to zero.
				      BigDecimal  highmoney=highmoney1.add(privateunitprice1);
				BigDecimal   taxesunit=map.getBigDecimal("taxesunit");   /**内费*/
				BigDecimal   backprice=map.getBigDecimal("backprice");   /**返利价*/
				
				BigDecimal   salesprice=map.getBigDecimal("salesprice");  /**购货价*/
				// A missing publicorprivate becomes 0, which selects the branch that also
				// subtracts u4.
				String publicorprivate1 =map.getString("publicorprivate")==null?"0":map.getString("publicorprivate");   /**公用or专用*/
				Long   publicorprivate =Long.valueOf(publicorprivate1);
				
				map.getLong("sahighpriceid"); 
				BigDecimal syslrl = BigDecimal.ZERO;
				try{
				// lrl is only recomputed when the subsystem parameter autoCreatefh is exactly "1";
				// otherwise the field keeps its old value.
				String autoCreatefh = this.getSubSysParam(this.getSubsystemid(), "autoCreatefh");
				if(autoCreatefh!=null&&autoCreatefh.equals("1")){
				//取预设支付天数
				Long backmoneydays=0L;
				String zqsql="SELECT backmoneydays FROM pub_entry_customer doc WHERE doc.entryid=:entryid and  doc.customid=:customid";
			    Map zqparams = new HashMap();
			    zqparams.put("customid", customid);
			    zqparams.put("entryid", entryid);
			    List zqlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, zqsql, zqparams, null);
			    // The product is rounded half-up to 2 decimals; for example, 3.456 × 0.5 = 1.728
			    // becomes 1.73.
			    BigDecimal sjfhdj=onedividend.multiply(discount).setScale(2,BigDecimal.ROUND_HALF_UP);
			    if(zqlist!=null&&zqlist.size()>0){
			    	EOTMap map1 =(EOTMap) zqlist.get(0);
			    	 Long backdays = map1.getLong("backmoneydays");
			    	 // With no matching row, the days stay 0; with a row whose value is null, they
			    	 // become 6.
			    	 backmoneydays =(backdays==null?6L:backdays);
			    }
				/**整件*/
				    if(backprice.compareTo(BigDecimal.ZERO)==0){
					 //平均高价费=高价费*84%
	                 BigDecimal arg1=new BigDecimal("0.84");
	                 BigDecimal arg2=new BigDecimal("0.01");
	                  // For example, a highmoney of 20 gives suprice = 20 × 0.84 = 16.8.
	                  BigDecimal  suprice=highmoney.multiply(arg1);  //平均高价费
	                 
	                  BigDecimal  backmoneydays1=new BigDecimal(backmoneydays);   //预设支付天数
	                  BigDecimal   zjzy=salesprice.multiply(backmoneydays1).multiply(arg2);  //资金占用
	                  BigDecimal a1=new BigDecimal("0.7");
	                  BigDecimal      sa7=salesprice.multiply(a1);//卖出价*0.7
	                  // Worked example with salesprice 100, highmoney 20, 6 days and sjfhdj 2: sa7
	                  // is 70, zjzy is 100 × 6 × 0.01 = 6, and busilr is 70 − 16.8 − 6 − 2 = 45.2.
	                  BigDecimal  busilr=sa7.subtract(suprice).subtract(zjzy).subtract(sjfhdj);
	                  // That gives lrl = 45.2 / 100 = 0.4520 at 4 decimals; a zero salesprice
	                  // throws ArithmeticException, which the catch swallows.
	                  BigDecimal busilrl =busilr.divide(salesprice, 4, BigDecimal.ROUND_HALF_UP);
	                  this.setPropertyValueSilent("lrl", busilrl);           
				      }
				  /**拆零or半整件*/
				    				else if(halfhigh!=null&&(halfhigh==0L)){
                             // A nonzero backprice reaches this branch only when halfhigh is 0;
                             // any other halfhigh leaves lrl untouched.
                             BigDecimal arg1=new BigDecimal("0.185");
            	             BigDecimal arg2=new BigDecimal("0.01");
            	             BigDecimal arg3=new BigDecimal("0.015");
            	             
            	             BigDecimal  backmoneydays1=new BigDecimal(backmoneydays);     //预设支付天数
             	            
                             // u1 is the unit margin: salesprice less baseprice, taxesunit and
                             // privateunitprice1.
                             BigDecimal u1=salesprice.subtract(baseprice).subtract(taxesunit).subtract(privateunitprice1);     //1
            	             BigDecimal  u2=salesprice.multiply(arg1);
            	             BigDecimal   u3=salesprice.multiply(backmoneydays1).multiply(arg2);
            	             BigDecimal   u4=salesprice.multiply(arg3);
            	             
             	            
                             
				    			// publicorprivate 0 or 1 also subtracts u4 (1.5% of salesprice); 2
				    			// or 3 does not; any other value writes no lrl.
				    			if(publicorprivate!=null&&((publicorprivate==1L)||(publicorprivate==0L))){
				    				BigDecimal a2=new BigDecimal("0.125");
				    				BigDecimal  sa8=salesprice.multiply(a2);
				    				// Example with salesprice 100, baseprice 50, taxesunit 5,
				    				// privateunitprice1 0, 6 days and sjfhdj 2: 45 − 12.5 − 6 −
				    				// 1.5 − 2 = 23, so lrl is 0.2300.
				    				BigDecimal  busilr=u1.subtract(sa8).subtract(u3).subtract(u4).subtract(sjfhdj);		
				    				BigDecimal busilrl =busilr.divide(salesprice, 4, BigDecimal.ROUND_HALF_UP);
			    		    	   	this.setPropertyValueSilent("lrl", busilrl);  
				    			}
				    			if(publicorprivate!=null&&((publicorprivate==2L)||(publicorprivate==3L))){
	    		    					BigDecimal a2=new BigDecimal("0.125");
	    		    					BigDecimal  sa8=salesprice.multiply(a2);
	    		    					// The same inputs without u4 give 24.5, so lrl is 0.2450.
	    		    					BigDecimal  busilr=u1.subtract(sa8).subtract(u3).subtract(sjfhdj);	
	    		    					BigDecimal busilrl =busilr.divide(salesprice, 4, BigDecimal.ROUND_HALF_UP);
	    		    			    	this.setPropertyValueSilent("lrl", busilrl);              
	    		    				}
				        		}
				         }
				}catch(Exception e){
				// Any failure in the calculation is only printed, so the form keeps its previous
				// lrl.
				e.printStackTrace();
			}
	    		}
		}
		
		}   
    	super.onValueChanged(propertyName, value,oldValue);
    }

	/**
	 * Splits the form into the "baseinfo" and "otherinfo" sections.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
}
