/*
 * Edits one detail line of an outbound header document. Picking goods limits the picker to the
 * header's storage and goods category, then loads the goods' base unit and its enabled detail,
 * asking the user to choose when several exist. A quantity change recomputes the line amount and
 * the tax-exclusive price and amount from unitprice and taxrate. On save the quantity may not
 * exceed timeqty, and price and quantity fields are hidden for employees listed in subsystem
 * parameters.
 */
package com.meldavan.scm.product.proget.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProOutdtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	public ProOutdtlForm(ProOutdtl proOutdtl,String modelid){
		super(proOutdtl,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		  return new String[]{"baseinfo","otherinfo"};
	}

	
	/**
	 * 选择货物时，只列出总单仓库下且属于总单商品类别的货物
	 */	
	public List<HighQuery> getPickerOtherWheres(String fieldName) {

		// A where of 1=2 matches no rows; it is returned whenever the line or header is
		// incomplete, so the goods picker then lists nothing rather than all goods.
		List<HighQuery> errorList = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(" 1=2 ");
		query.setSelect(true);
		errorList.add(query);

		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("goods.opcode".equals(fieldName)) {

			ProOutdtl proOutdtl = (ProOutdtl) this.getFormObject();
			if (proOutdtl == null) {
				return errorList;
			}

			// The header is the selected row of the parent form of this form's table form.
			ProOutdoc proOutdoc = (ProOutdoc) this.getTableForm()
					.getParentForm().getSelectData();
			if (proOutdoc == null) {
				return errorList;
			}
			Storage storage = proOutdoc.getStorage();
			Long category = proOutdoc.getGoodstypeid();
			if (storage == null || category == null) {

				return errorList;
			}
			Long storageid=storage.getStorageid();
			// For storageid 7 and category 3 this yields {alias}.storageid =7 plus an exists test
			// on pub_goods with t.category=3, so only goods of that category in that storage
			// appear.
			String wheres=" {alias}.storageid ="+storageid+
			" and exists (select 1 from pub_goods t where t.goodsid={alias}.goodsid and t.category="+category+")";

			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}

		return querylist;
	}
	
	//金额计算
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		
		// While the form is being loaded nothing is recalculated, and the superclass is not
		// notified either.
		if(this.getInitFlag()){
			return;
		}
        // 新单价等计算 
		//通过表单获取税率
		BigDecimal taxrate=(BigDecimal)getPropertyValue("taxrate");
		if(taxrate==null){
			taxrate=BigDecimal.ZERO;
		}
        // Only a quantity change recomputes amounts here; changing unitprice or taxrate alone
        // leaves the three values as they were.
        if("goodsqty".equals(propertyName)){//数量 
        	// A cleared quantity becomes zero, which keeps the BigDecimal constructor below from
        	// failing on an empty string.
        	if (value == null || "".equals(value))
				value = BigDecimal.ZERO;	
			BigDecimal goodsqty= new BigDecimal(value.toString());
			BigDecimal unitprice  =(BigDecimal)this.getPropertyValue("unitprice");//进价
			unitprice = unitprice == null ? BigDecimal.ZERO : unitprice;
			// Example: unitprice 11.30, taxrate 0.13, quantity 2 give costingprice 11.30/1.13 =
			// 10.0000000000, total_line 22.60 and costingmoney 22.60/1.13 = 20.00.
			BigDecimal costingprice= BigDecimalUtil.divide(unitprice,(BigDecimalUtil.add(BigDecimal.ONE,taxrate)),10,BigDecimal.ROUND_HALF_UP);//新单价
			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);//金额=数量*单价
			// The product is kept at 10 places and only the quotient is rounded to 2, so
			// costingmoney is rounded once.
			BigDecimal costingmoney = BigDecimalUtil.divide(DecimalHelper.multi(goodsqty, unitprice, 10), BigDecimalUtil.add(BigDecimal.ONE,taxrate), 2, BigDecimal.ROUND_HALF_UP);//新金额
			this.setPropertyValue("costingprice", costingprice);
			this.setPropertyValue("costingmoney", costingmoney);
			this.setPropertyValue("total_line", total_line);
        }
        if("goods".equals(propertyName)){
        	//加载商品基本单位
        	String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
    		Map params = new HashMap();
    		Goods goods = (Goods)value;
    		params.put("goodsid", goods.getGoodsid());
    		List<GoodsUnit> list = doQueryOnClient( EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
    		if(list != null && list.size()>0 && list.get(0) != null)
    		{
    			goods.setGoodsUnits(list);
    			this.setPropertyValueSilent("goods", goods);
    		}
        	
        	
    		//根据goodsid查询该商品的明细，只有一条明细则自动带入，多条明细则自动弹出明细选择页面。
    		hql= " from "+GoodsDetail.class.getName()+" as o where o.goodsid =:goodsid and usestatus=1";
    		// Reuses the same goodsid parameter to load the enabled (usestatus=1) details of the
    		// goods.
    		List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
    		if(!ObjectHelper.isNULL(goodsDetailList))
    		{
    			// Exactly one detail is filled into goodsDetail and goodsdtlid without asking; no
    			// details leave both fields untouched.
    			if(goodsDetailList.size()==1)
    			{
    				GoodsDetail goodsDetail = goodsDetailList.get(0);
    				if(!ObjectHelper.isNULL(goodsDetail))
    				{
    					this.setPropertyValueSilent("goodsDetail", goodsDetail);
    					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
    				}
    				
    				
    			}
    			else if(goodsDetailList.size()>1)
    			{
    				//按商品过滤，弹出商品明细选择器
    				GoodsDetailPicker goodsDetailPicker= new GoodsDetailPicker();
    				// The picker is limited to details whose goods.goodsid equals the chosen
    				// goods, compared as a Long.
    				List<HighQuery> querylist = new ArrayList();
    				HighQuery query = new HighQuery();
    				query.setProperties("goods.goodsid");
    				query.setValue1(goods.getGoodsid());
    				query.setType("=");
    				query.setSelect(true);
    				query.setClassType(Long.class);
    				querylist.add(query);
    				goodsDetailPicker.appendExtraWheres(querylist);
    				goodsDetailPicker.showView();
    				// If nothing is picked the method returns here, so super.onValueChanged is not
    				// called for this goods change.
    				List<GoodsDetail> reultList =goodsDetailPicker.getReultList();
    				if(ObjectHelper.isNULL(reultList))
    				{
    					return;
    				}
    				GoodsDetail goodsDetail =  reultList.get(0);
    				if(!ObjectHelper.isNULL(goodsDetail))
    				{
    					this.setPropertyValueSilent("goodsDetail", goodsDetail);
    					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
    				}
    			}
    		}
    			
        }
        // Reached for every property except during loading or when the detail picker returns
        // nothing.
        super.onValueChanged(propertyName, value, oldValue);
	}

	
	  //保存细单前判断数量
	   public boolean onCheck(){
		  
		   BigDecimal goodsqty=(BigDecimal)this.getPropertyValue("goodsqty");
		   if(null==goodsqty||"".equals(goodsqty)){
			   goodsqty=BigDecimal.ZERO;
		   }
		   Object timeqty=this.getPropertyValue("timeqty");
		   if(null==timeqty||"".equals(timeqty)){
			   timeqty=BigDecimal.ZERO;
		   }
		   
		   // Quantity above timeqty is refused: goodsqty 5 against timeqty 3 clears the quantity
		   // and returns false, while 3 against 3 goes on to the superclass check.
		   if(DoubleArith.compareTo(goodsqty, (BigDecimal)timeqty)>0){
			   this.showMessage("提示", "数量不能大于当时库存，请重新填写!");
			   this.setPropertyValue("goodsqty", "");
			   return false;
		   }
		  return   super.onCheck();
	   }
	   
//是否隐藏领用出库价格
		public Boolean isHideField(String field) { 
			 // The employee id is read before the try block and compared as a string with each
			 // parameter entry.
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
