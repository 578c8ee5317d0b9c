/*
 * Edits one CdSudtl line and keeps its derived fields in step as the user types. onValueChanged
 * sends each changed property to a handler. Choosing goods fills the tax rate and goods detail.
 * Quantity or unit price recompute the amounts. Lot number, production date and invalid date run
 * the lot and date helpers, which reload Goods by id. The handlers share state only through form
 * properties and the temporary CdSudtl, whose parent CdSudoc supplies sutypeid for the quantity
 * sign rules that onCheck enforces again before saving.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.service.CostHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CdSudtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
    
   /**
    * The model id is passed to the superclass and is also used as this component's id.
    */
   public CdSudtlForm(CdSudtl cdSudtl,String modelid) {
        super(cdSudtl,modelid);
       (this).setId(modelid);
    }

    public String[] getFormSeparators() {
       return new String[]{"baseinfo","otherinfo"};
    }

    /**
     * Every branch that finishes normally falls through to super.onValueChanged at the end. The
     * early returns (null goods, an empty picker result, a sign warning) skip the superclass
     * handling.
     */
    public void onValueChanged(String propertyName,Object value,Object oldValue) {
        if("goods".equals(propertyName)){
            Goods goods=(Goods)value;
        	if(goods==null){
               return;
            }
        	//根据货品ID在货品表中查询税率；
        	Long goodsid=goods.getGoodsid();
        	// The tax rate comes from the first returned row. If no row comes back, taxrate is set
        	// to zero, so the amount calculation always finds a value.
        	String sql="select supplytaxrate "+
					    " from pub_goods "+
					    " where goodsid="+goodsid;
			List<Map>suhighList=(List)((this)).doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
			if(suhighList!=null&&suhighList.size()>0){
				EOTMap map=(EOTMap)suhighList.get(0);
				BigDecimal supplytaxrate=map.getBigDecimal("supplytaxrate");
				//查询出税率后给税率赋值。
				setPropertyValue("taxrate",supplytaxrate);
			}else{
				setPropertyValue("taxrate",BigDecimal.ZERO);
			}
			//根据goodsid在货品规格表中查询goodsdtl 
			String hql=" from "+GoodsDetail.class.getName()+" as o where o.goodsid =:goodsid " +
					"and usestatus=1";
			// Only details with usestatus=1 for this goodsid are considered, with goodsid bound as
			// a named parameter.
			Map<String,Object>params=new HashMap<String,Object>();
			params.put("goodsid",goodsid);
			List<GoodsDetail>goodsDetailList=((this)).doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
			// With exactly one detail it is assigned directly. With several, a picker lets the
			// user choose. With none, the detail fields are left as they were.
			if(!ObjectHelper.isNULL(goodsDetailList)){
				//当结果大于1时，展示规格选择器辅助录入，若没有数据则不赋值
				if(goodsDetailList.size()==1){
					//只有一条数据则直接赋值
					GoodsDetail goodsDetail=(GoodsDetail)goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						// The detail object and its goodsdtlid are always written together so the
						// two stay consistent.
						this.setPropertyValueSilent("goodsDetail",goodsDetail);
						this.setPropertyValueSilent("goodsdtlid",goodsDetail.getGoodsdtlid());
					}
				}else if(goodsDetailList.size()>1){
					GoodsDetailPicker goodsDetailPicker=new GoodsDetailPicker();
					List<HighQuery>querylist=new ArrayList();
					
					// The picker is restricted to details whose goods.goodsid equals the chosen
					// goodsid, compared as a Long.
					HighQuery query=new HighQuery();
					query.setProperties("goods.goodsid");
					query.setValue1(goodsid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					// showView runs before getReultList is read. If nothing was picked the method
					// returns early; otherwise only the first picked detail is used.
					goodsDetailPicker.showView();
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					if(ObjectHelper.isNULL(reultList)){
						return;
					}
					GoodsDetail goodsDetail=(GoodsDetail)reultList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						this.setPropertyValueSilent("goodsDetail",goodsDetail);
						this.setPropertyValueSilent("goodsdtlid",goodsDetail.getGoodsdtlid());
					}
				}
			}
        }else if(propertyName.equals("goodsqty")||propertyName.equals("unitprice")){
        	//通过单价和数量计算单行总金额；
        	//通过单价、数量、税率计算含税金额和无税金额和无税单价；
        	Object unitpriceobj=this.getPropertyValue("unitprice");
        	Object goodsqtyobj=getPropertyValue("goodsqty");
        	Object taxrateobj=getPropertyValue("taxrate");
        	// Nothing is computed until both quantity and price are present. A missing tax rate is
        	// treated as zero.
        	if(!ObjectHelper.isNULL(goodsqtyobj)&&!ObjectHelper.isNULL(unitpriceobj)){
	        	BigDecimal unitprice=(BigDecimal)unitpriceobj;
	        	BigDecimal taxrate=(BigDecimal)taxrateobj==null?BigDecimal.ZERO:(BigDecimal)taxrateobj;
	        	BigDecimal goodsqty=(BigDecimal)goodsqtyobj;
	        	// For example, unit price 10 and quantity 3 give total_line 30. costingmoney comes
	        	// from CostHelper using that total and the tax rate, and settledmoney and
	        	// settledqty copy costingmoney and the quantity.
	        	BigDecimal total_line=unitprice.multiply(goodsqty);//单行总金额；
	        	BigDecimal costingmoney=CostHelper.getCostmoney(total_line,taxrate);
	        	//不含税金额；
				this.setPropertyValueSilent("costingmoney",costingmoney);
				this.setPropertyValueSilent("settledmoney",costingmoney);
				this.setPropertyValueSilent("settledqty",goodsqty);
				
				// A zero quantity skips both the costingprice calculation, which takes goodsqty as
				// its second argument, and the sign checks.
				if(goodsqty.compareTo(BigDecimal.ZERO)!=0){
					BigDecimal costingprice=CostHelper.getCostprice(costingmoney,goodsqty);
					//无税单价；
					this.setPropertyValueSilent("costingprice",costingprice);
					
					// sutypeid comes from the parent CdSudoc. For 3 the quantity must not be
					// positive; for 1 it must not be negative. A warning returns before total_line
					// is written, but the money, settled and price fields above are already set.
					CdSudtl cdSudtl = (CdSudtl)(this).getTmpFormObject();
					CdSudoc cdSudoc=cdSudtl.getCdsudoc();
				    Long sutypeid=cdSudoc.getSutypeid();
				    //3为退货
				    if(sutypeid==3&&goodsqty.compareTo(BigDecimal.ZERO)>0){
				    	this.showMessage("提示","退货数量必须为负数");
				    	return;
				    }
				    if(sutypeid==1&&goodsqty.compareTo(BigDecimal.ZERO)<0){
				    	this.showMessage("提示","入库数量必须为正数");
				    	return;
				    }
				}
	        	// Reached only when no sign warning returned early.
	        	this.setPropertyValueSilent("total_line",total_line);
        	}
        }else if ("lotNumber.lotno".equals(propertyName)){
            onlotChange(propertyName,value);//失效日期也放在这里一起做判断；
        }else if("lotNumber.proddate".equals(propertyName)){
        	onProddateChange(propertyName,value);
        }else if("lotNumber.invaliddate".equals(propertyName)){
        	onvaliddateChange(propertyName,value);
        }
        super.onValueChanged(propertyName,value,oldValue);
    }
   
    /**
   	 * 收货时效期提醒；
   	 * @param goods
   	 * @param validdate
   	 * */
    private String remindValid(Goods goods,Date validdate){
    	// Works only when the goods' validflag is 1. It shifts validdate back by getNearlydate
    	// units (1 = years, 2 = months, otherwise days), then counts whole days from the server
    	// date to validdate. At zero days or fewer it returns an expiry message; above 90 it
    	// returns null; for 1 to 90 it shows the near-expiry message itself and returns null. Any
    	// exception is printed and yields null.
    	try{
    		Date dates=null;
    		//1、判断货品是否启用了效期
    		if(!ObjectHelper.isNULL(goods.getValidflag())&&goods.getValidflag().equals(1L)){
    			Long validperiod=goods.getNearlydate();//数字；
    			Long periodunit=goods.getNeadateunit();//周期单位，1=按年，2=按月，其他=按日；
    			String vdate=DateHelper.LotdateToString(validdate);//将效期转化为日期格式
    			if(validperiod!=null&&periodunit!=null){
	    			String str=validperiod.toString();
	    			Integer inte=Integer.valueOf(str);
	    			// The period is negated so the add helpers subtract it. For example,
	    			// nearlydate 6 with unit 2 moves validdate back six months.
	    			int validperiods=inte.intValue()*-1;
	    			String invalid=null;
	    			try{
				    	if(periodunit.equals(1L)){
				    		invalid=DateHelper.addYears(vdate,validperiods);
				    	}else if(periodunit.equals(2L)){
				    		invalid=DateHelper.addMonths(vdate,validperiods);
				    	}else {
				    		invalid=DateHelper.addOnedays(vdate,validperiods);
				    	}
				    	dates=DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
				     }catch(Exception e){
				    	 // An EOTException rethrown here is caught again by the outer handler, so
				    	 // the method still returns null.
				    	 if(e instanceof EOTException){
	  					    	throw (EOTException)e;
	  					 }else{
	  						 e.printStackTrace();
	  					 }
				     }
    			}else{
    				dates=validdate;
    			}
		    	//2、当前日期与计算出的日期不同时，按失效日期与当前日期相差的天数进行提醒；
		    	Date nowDate=EOTServerHelper.getServerSysDate();
		    	// The reminder runs only when the shifted date differs from the server date, in
		    	// either direction.
		    	if(nowDate.compareTo(dates)==1||nowDate.compareTo(dates)==-1){
		    			Long nowtimes=nowDate.getTime();
		    			Long remintimes=validdate.getTime();
		    			// The millisecond difference is divided by one day and truncated. For
		    			// example, 45.6 days gives 45, and an hour past expiry gives 0, which
		    			// counts as expired.
		    			int days=(int)(Double.valueOf(remintimes-nowtimes)/(1000 * 60 * 60 * 24));
		    			if(days<=0){
		    				String str="该货品已经失效  ; 失效天数：【"+days*-1+"】天！！！";
		    				return str;//提示失效。
		    			}else if(days>90){
		    				return null;
		    			}else{
		    				this.showMessage("收货近效期提醒","该货品还有【"+days+"】天失效！！！");
		    			}
		    	}
    		}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return null;
    }
    private void onvaliddateChange(String fieldName,Object value){
   	     //收货时效期提醒,根据规格中的效期和当前时间的差值大小小于90天则提醒；
   	     Goods recgoods=(Goods)this.getPropertyValue("goods");
   	     // A goods value must already be chosen before the date is handled; the Goods row is then
   	     // reloaded by id for its current flags.
   	     if(recgoods==null||recgoods.getGoodsid()<0){
   	    	 this.showMessage("提示","必须先录入货品!");
   	    	 return;
   	     }
   	     Long goodsid=recgoods.getGoodsid();
   	     String hql="From  Goods as g where g.goodsid="+goodsid;
		 List goodslist=(List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null,Goods.class);
		 if(goodslist==null||goodslist.size()<1){
    		  this.showMessage("提示","未查询到到ID为"+goodsid+"的货品信息,请检查！");
    		  return;
    	 }
		 Goods goods=(Goods)goodslist.get(0);
		 if(value==null){
			 return;
		 }
		 // A null validflag is treated as 1, meaning expiry checks are enabled.
		 Long validflag=(Long)goods.getValidflag();
		 if(validflag==null){
			 validflag=1L;
		 }
		 if(!validflag.equals(1L)){//不启用效期；
			 if(ObjectHelper.isNULL(value)){
				 return;
			 }
		 }
		 //启用效期则进行效期提醒；
		 Date validdate=(Date)value;
    	 if(validflag.equals(1L)){
	    		 // Only an expired date returns text to show here. Near-expiry messages are
	    		 // already shown inside remindValid.
	    		 String str=remindValid(goods,validdate);
	    		 if(!ObjectHelper.isNULL(str)){
	    			 this.showMessage("货品失效提醒",str);
	    		 }
	      }
		 if(!ObjectHelper.isNULL(validdate)){
			 // The entered date is written back silently to lotNumber.invaliddate.
			 this.setPropertyValueSilent("lotNumber.invaliddate",validdate);
		 }
   }
    
    /**
     * Computes the invalid date as the day before proddate plus validperiod in periodunit (1 =
     * years, 2 = months, otherwise days). For example, production on the 10th with validperiod 2
     * and unit 1 gives the 9th two years later. It returns null when proddate, validperiod or
     * periodunit is null, or when the date helpers throw.
     */
    public Date genInvaliddate(Goods goods ,Date proddate){
    	if(proddate!=null){
	    	try{
	    		// Formatting and reparsing as yyyy-MM-dd drops the time of day after the one-day
	    		// step back.
	    		SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
	    		Calendar date = Calendar.getInstance();
	            date.setTime(proddate);
	            date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
	            proddate = dft.parse(dft.format(date.getTime()));
	    	}catch(ParseException e){
	    		e.printStackTrace();
	    	}
			
			String newproddate = DateHelper.LotdateToString(proddate);
			
			//1、按货品的效期和周期单位计算失效日期
			Long validperiod=goods.getValidperiod();//数字；
			Long periodunit=goods.getPeriodunit();//周期单位，1=按年，2=按月，其他=按日；
			if(validperiod!=null&&periodunit!=null){
				int validperiods=validperiod.intValue();
				Date dates=null;
				String invalid=null;
				try{
			    	if(periodunit.equals(1L)){
			    		invalid=DateHelper.addYears(newproddate,validperiods);
			    	}else if(periodunit.equals(2L)){
			    		invalid=DateHelper.addMonths(newproddate,validperiods);
			    	}else {
			    		invalid=DateHelper.addOnedays(newproddate,validperiods);
			    	}
			    	dates=DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
			    }catch(Exception e){
			    	e.printStackTrace();
			    }
			    return dates;
		    }
    	}
		return null;
    }
   
   /**
    * Uses the same goods guard and reload as onvaliddateChange. It then rejects a future
    * production date and, when expiry checks are enabled, fills the invalid date from
    * genInvaliddate.
    */
   private void onProddateChange(String fieldName,Object newValue){
   	     //--------------启用效期，录入生产日期则自动计算失效日期；
   	     Goods recgoods=(Goods)this.getPropertyValue("goods");
   	     if(recgoods==null||recgoods.getGoodsid()<0){
   	    	 this.showMessage("提示","必须先录入货品!");
   	    	 return;
   	     }
   	     Long goodsid=recgoods.getGoodsid();
   	     String hql="From  Goods as g where g.goodsid="+goodsid;
		 List goodslist=(List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null,Goods.class);
		 if(goodslist==null||goodslist.size()<1){
    		  this.showMessage("提示","未查询到到ID为"+goodsid+"的货品信息,请检查！");
    		  return;
    	 }
		 Goods goods=(Goods)goodslist.get(0);
		 if(newValue==null){
			 return;
		 }
		 Long validflag=(Long)goods.getValidflag();
		 if(validflag==null){
			 validflag=1L;
		 }
		 if(!validflag.equals(1L)){
			 if(ObjectHelper.isNULL(newValue)){
				 return;
			 }
		 }
		 
		 // The date is read back from the form property rather than taken from newValue.
		 Date date=(Date)this.getPropertyValue(fieldName);
		 Date serverSysDate=EOTServerHelper.getServerSysDate();
		 // Both dates are formatted as yy/MM/dd strings and compared as text, which follows date
		 // order only when both years fall in the same century.
		 SimpleDateFormat dateFormat=new SimpleDateFormat("yy/MM/dd");
		 String sysdate=dateFormat.format(serverSysDate);
		 String pro=dateFormat.format(date);
		 if(pro.compareTo(sysdate)>0){
			 //录入的生产日期不能大于当前日期；
			 this.resetProperty("lotNumber.proddate");
			 this.showMessage("警告","生产日期不能大于当前日期！");
			 return;
		 }
		 if(date!=null&&validflag.equals(1L)){//启用效期则录入生产日期后自动生成失效日期
				 Date invdate=genInvaliddate(goods,date);
	   			 // The generated invalid date, which may be null, is written with setPropertyValue
	   			 // rather than the silent variant.
	   			 setPropertyValue("lotNumber.invaliddate",invdate);
		 }
		 
   }
    /**
     * lotno有改变是则通过编码到数据库中去查找；如有利是按照批次自动填充，需根据批次号来到数据库查询；
     */
    private void onlotChange(String fieldName,Object newValue){
        //有改变再触发事件
        if((newValue==null)||("".equals(newValue))){
            // A null or empty lot number leaves the line unchanged.
            return;
        }
    	CdSudtl cdSudtl=(CdSudtl)((this)).getTmpFormObject();
    	cdSudtl.getCdsudoc();
    	// Goods is taken from the temporary CdSudtl here, not from the form property the date
    	// handlers read.
    	Goods recgoods=(Goods)cdSudtl.getGoods();
	   	 if(recgoods==null){
	   		return;
	   	 }
	   	 Long goodsid=recgoods.getGoodsid();
 	     String hql="From  Goods as g where g.goodsid="+goodsid;
		 List goodslist=(List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null,Goods.class);
		 if(goodslist==null||goodslist.size()<1){
  		  this.showMessage("提示","未查询到到ID为"+goodsid+"的货品信息,请检查！");
  		  return;
  	 }
		 Goods goods=(Goods)goodslist.get(0);
		 
    	Long validflag=(Long)goods.getValidflag();
   		if(validflag==null){
   			validflag=1L;
   		}
   		// Both branches leave the two date fields editable. They differ only in whether the fields
   		// are required.
   		if(!validflag.equals(1L)){//不启用效期时，生产日期和失效日期可编辑且非必填；
   			this.canEditable("lotNumber.invaliddate",true);
   			this.canEditable("lotNumber.proddate",true);
   			this.setFieldUnNecessary("lotNumber.invaliddate");
   			this.setFieldUnNecessary("lotNumber.proddate");
   		}else{
   			this.canEditable("lotNumber.invaliddate",true);
   			this.canEditable("lotNumber.proddate",true);
   			this.setFieldNecessary("lotNumber.invaliddate");
   			this.setFieldNecessary("lotNumber.proddate");
   		}
   		//批号信息取货品上的批准文号和注册证号；
   		
   		
   		String approvedocno=(String)goods.getApprovedocno();
	   	String registdocno=(String)goods.getRegistdocno();
	   	Long factoryid=(Long)goods.getFactoryid();
   		String factoryname=null;
   		if(factoryid!=null){
   			//根据factoryid直接在生产厂家中取出公司名称；
   			String sql="select f.factoryname factoryname from pub_factory f where f.factoryid="+factoryid;
   			List faclist=(List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
   			if((faclist!=null)&&(faclist.size()>0)){
   				Map facmap=(Map)faclist.get(0);
   				// The factory name is read under the upper-case key FACTORYNAME from the returned
   				// row map.
   				factoryname=(String)facmap.get("FACTORYNAME");
   			}
   		}	  
   		
   		//eotstatus小于0表示数据库中没有找到该批号
   		LotNumber findLot = this.findLot(newValue.toString(), goods);
   		
   		Date proddate=null;
   		String lotno=String.valueOf(newValue);
	   	// A negative eotstatus means the server found no existing lot. A new LotNumber is then
	   	// built from the goods' document numbers and factory name, carrying the lotid the server
	   	// returned, and both dates are cleared for re-entry.
	   	if(findLot.getEotstatus()!=null&&findLot.getEotstatus()<0){
	   		//既没有创建过批号也没有从外面引入过批号
	   		if(validflag.equals(1L)){//启用失效日期则清空生产和失效日期，需重新录入。
		   		try{
		   			LotNumber lotNumber=new LotNumber();
		   			lotNumber.setLotno(lotno);
		   			lotNumber.setApprovedocno(approvedocno);
		   			lotNumber.setRegistdocno(registdocno);
		   			lotNumber.setFactoryname(factoryname);
		   			
		   			lotNumber.setLotid(findLot.getLotid());
		   			
		   			// Only the enabled-expiry branch also stores the new lot on the temporary
		   			// CdSudtl; the other branch sets form properties only.
		   			cdSudtl.setLotid(findLot.getLotid());
		   			cdSudtl.setLotNumber(lotNumber);
		   			this.setPropertyValueSilent("lotNumber",lotNumber);
		   			this.setPropertyValueSilent("lotid",findLot.getLotid());
		   			this.setPropertyValueSilent("lotNumber.proddate", null);
		   			this.setPropertyValueSilent("lotNumber.invaliddate", null);
		   		}catch(Exception e){
		   			e.printStackTrace();
		   		}
	   		}else{
	   			try{
		   			LotNumber lotNumber=new LotNumber();
		   			lotNumber.setLotno(lotno);
		   			lotNumber.setApprovedocno(approvedocno);
		   			lotNumber.setRegistdocno(registdocno);
		   			lotNumber.setFactoryname(factoryname);
			   		this.setPropertyValueSilent("lotid",findLot.getLotid());
				   	this.setPropertyValueSilent("lotNumber.proddate", null);
		   			this.setPropertyValueSilent("lotNumber.invaliddate", null);
			   		this.setPropertyValueSilent("lotNumber",lotNumber);
	   			}catch(Exception e){
		   			e.printStackTrace();
		   		}
	   		}
	   	}else{//不管效期是否启用，查到已有批号则直接带出；
	   		// An existing lot is reused whether or not expiry checks are enabled. A line with
	   		// dbstatus 1 is first marked DBSTATUS_MODIFIED; otherwise both branches do the same
	   		// work.
	   		int dbstatus = cdSudtl.getDbStatus();
	   		//如果是已存在的则直接进行更改操作。
	   		if(dbstatus==1){
	   			cdSudtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
	   			cdSudtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
	   			this.setPropertyValueSilent("lotNumber",findLot);
	   			this.setPropertyValueSilent("lotid",findLot.getLotid());
		   		// The lot's invalid date is written with setPropertyValue rather than the silent
		   		// variant.
		   		this.setPropertyValue("lotNumber.invaliddate",findLot.getInvaliddate());
		   		findLot.setGoods(goods);
		   		cdSudtl.setLotNumber(findLot);
		   		cdSudtl.setLotid(findLot.getLotid());
	   		}else{
	   			this.setPropertyValueSilent("lotNumber",findLot);
	   			this.setPropertyValueSilent("lotid",findLot.getLotid());
		   		this.setPropertyValue("lotNumber.invaliddate",findLot.getInvaliddate());
		   		findLot.setGoods(goods);
		   		cdSudtl.setLotNumber(findLot);
		   		cdSudtl.setLotid(findLot.getLotid());
	   		}
	   	}
    }
    
    /**
     * 通过服务端按批号和货品查找批号
     */
    private LotNumber findLot(String lotno, Goods goods){
    	// Sends lotno and goods to receiveDoc_findLot on eotserver. The first entry of lotList is
    	// preferred; otherwise the single lotNumber entry is used. If the response has no
    	// parameter map, null is returned.
    	LotNumber lot = null;
    	
    	Courier reqCourier=new Courier();
    	reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper=new EOTReqHelper();
		Courier respCourier=reqHelper.sendRequest(reqCourier,"eotserver","receiveDoc_findLot");
		Map<String,Object> paramMap = respCourier.getParamMap();
		if(paramMap!=null){
			List<LotNumber> lotList=(List<LotNumber>)paramMap.get("lotList");
			if(lotList!=null && lotList.size()>0){
				lot = lotList.get(0);
			}else{
				lot=(LotNumber)paramMap.get("lotNumber");
			}
			
		}
		return lot;
    }
    
    /**
     * Repeats the quantity sign rules from onValueChanged but blocks saving: sutypeid 3 with a
     * positive quantity, or 1 with a negative one, fails before super.onCheck is consulted.
     */
    public boolean onCheck(){
    	BigDecimal goodsqty=(BigDecimal)this.getPropertyValue("goodsqty");
        CdSudtl cdSudtl = (CdSudtl)(this).getTmpFormObject();
        CdSudoc cdSudoc=cdSudtl.getCdsudoc();
        Long sutypeid=cdSudoc.getSutypeid();
        
        if(sutypeid==3&&goodsqty.compareTo(BigDecimal.ZERO)>0){
            this.showMessage("提示","退货数量必须为负数");
            return false;
		}
        if(sutypeid==1&&goodsqty.compareTo(BigDecimal.ZERO)<0){
            this.showMessage("提示","入库数量必须为正数");
            return false;
		}
        return super.onCheck();
    }
}
