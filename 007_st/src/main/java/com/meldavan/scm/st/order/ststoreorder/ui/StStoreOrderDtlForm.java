/*
 * Drives one detail row of an order form (an StOfOrderDtl) by reacting to field edits, running
 * lookups and checking the row before it is saved. onValueChanged picks a branch by property name.
 * These branches keep goodsqty equal to usepacksize × goodsuseqty and cost money equal to quantity
 * × price. Choosing goods loads its base unit and pack detail, choosing a storage sets default
 * position and lot values, and lot or production-date edits fill in lot data from the server and
 * dates derived with DateHelper. onCheck gates saving. getPickerOtherWheres narrows picker lists
 * using the goods, storage and order entry already chosen.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosDtl;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 功能描述：入库单表体.
 */

public class StStoreOrderDtlForm extends EOTForm{

    private static final long serialVersionUID = 1L;
	/**
	 * 构造函数.
	 * @param stStoreOrderDtl stStoreOrderDtl
	 * @param modelid modelid
	 */
	public StStoreOrderDtlForm(StOfOrderDtl stStoreOrderDtl,String modelid) {
		super(stStoreOrderDtl,modelid);
		this.setId(modelid);
	}
	/**
	 * 功能描述： 得到特殊栏目的分栏线显示列表.
	 * @return 分栏线列表
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}	

	/**
	 * Checks run in a fixed order and stop at the first failure, which shows a message and returns
	 * false. Only a row that passes all of them reaches the base check.
	 */
	@Override
	public boolean onCheck() {
		// The flag is parsed from its text form, so any value whose toString is an integer works.
		// A missing flag counts as 0, which is the mode that requires a cost price.
		Object calcflagValue = getPropertyValue("calcflag") == null ? 0L : getPropertyValue("calcflag");
		Long calcflag = Long.parseLong(calcflagValue + "");
		if (calcflag.equals(0L) && getPropertyValue("costingprice") == null) {
			this.showMessage("提示","数据项'成本价'未输入");
			return false;
		}
		
		// The position must be chosen first, because its whole/loose-unit flag decides whether the
		// quantity has to be a whole multiple of the pack size.
		Long goodsunitflag = null;
		StPos stPos = (StPos) getPropertyValue("stPos");
		if(stPos==null){
			this.showMessage("提示","货位不能为空！");
			return false;
		}
		Long posid = stPos.getPosid();
		// The flag is read from the position table for the selected posid. SQL result maps use the
		// upper-case column alias as key, and numeric columns arrive as BigDecimal.
		String sql = "select t.goodsunitflag goodsunitflag from  bms_storer_pos t where t.posid=:posid";
		Map params = new HashMap();
		params.put("posid", posid);
		List list = this
				.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			Map map = (Map) list.get(0);
			BigDecimal goodsunitflags = (BigDecimal) map.get("GOODSUNITFLAG");
			if (goodsunitflags!= null) {
				goodsunitflag =  goodsunitflags.longValue();
			}
		}
		// A missing position row and a null flag column both block saving.
		if (goodsunitflag == null){
			this.showMessage("提示","货位整散件标志为空，请维护！");
			return false;
		}
		// Flag 1 is the whole-pack case. Example: goodsqty 24 with packsize 12 leaves remainder 0
		// and passes, while 25 leaves 1 and is rejected.
		if (goodsunitflag.equals(1L)) {
			BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
			BigDecimal packsize = (BigDecimal)getPropertyValue("goodsDetail.packsize");
			if ((goodsqty.remainder(packsize)).compareTo(new BigDecimal("0")) != 0){
				this.showMessage("提示","整件货位的报溢数量必须是包装大小的整倍数！");
				return false;
			 }
		}
		
		return super.onCheck();
	}		

		/**
		 * 触发值变动事件.
		 * @param propertyName 属性名称
		 * @param value 当前值
		 * @param oldValue 修改前的值
		 */
    @Override
    public void onValueChanged(String propertyName, Object value,Object oldValue){
    	// Null or blank input is replaced by Double 0 before dispatch. After the matching branch,
    	// control falls through to the base handler at the end unless the branch returns early.
    	if(value==null||"".equals(value)){
    		value=0D;
    	}
    	
    	// Flag 1 locks both cost fields and clears them. Any other value reopens the price, but
    	// money stays read-only because it is derived from price and quantity.
    	if (propertyName.equals("calcflag")) {
			Object calcflagvalue = getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagvalue + "");
			if (calcflag.equals(1L)) {
				canEditable("costingprice", false);
				canEditable("costingmoney", false);
				setPropertyValueSilent("costingprice", null);
				setPropertyValueSilent("costingmoney", null);
			} else {
				canEditable("costingprice", true);
				canEditable("costingmoney",false);
			}
		} else if (propertyName.equals("costingprice")) {
			// A typed price arrives as text. Money = goodsqty × price, so quantity 10 with price
			// "2.50" gives 25.00, and a missing quantity counts as 0.
			Object goodsqtyValue = getPropertyValue("goodsqty") == null ? 0D : getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal)goodsqtyValue;
			BigDecimal costingprice = new BigDecimal((String)value);
			Object calcflagValue = getPropertyValue("calcflag") == null ? 0L:getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue +"");
			if (calcflag == null) {
				this.showMessage("提示", "必须先选成本计算方式!");
				return;
			} 
			setPropertyValueSilent("costingmoney", goodsqty.multiply(costingprice));
		} else if (propertyName.equals("costingmoney")) {
			// Price is derived back from money and quantity, with 2 passed to DoubleArith.div as
			// its last argument. Example: money 100 over quantity 4 gives 25. The division is
			// skipped when quantity is zero.
			Object goodsqtyValue = getPropertyValue("goodsqty") == null ? BigDecimal.ZERO : getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal)goodsqtyValue;
			BigDecimal costingmoney = new BigDecimal((String)value);
			Object calcflagValue = getPropertyValue("calcflag") == null ? 0L: getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue +"");
			if (calcflag == null) {
				this.showMessage("提示","必须先选成本计算方式!");
				return;
			} else {
				if(!(goodsqty == null || goodsqty.compareTo(BigDecimal.ZERO) == 0)){
					setPropertyValueSilent("costingprice", DoubleArith.div(costingmoney,goodsqty,2));
				}
			}
		} else if (propertyName.equals("goodsqty")) {
			// Cost money is recomputed only in mode 0. The unit quantity is then goodsqty /
			// usepacksize, e.g. 24 / 12 = 2, and it is cleared to null when the pack size is
			// missing or zero.
			BigDecimal goodsqty = (BigDecimal)value;
			Object costingpriceValue = getPropertyValue("costingprice") == null ? BigDecimal.ZERO : getPropertyValue("costingprice");
			BigDecimal costingprice = (BigDecimal)costingpriceValue;
			Object calcflagValue = getPropertyValue("calcflag") == null ? 0L : getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue +"");
			if(calcflag.equals(0L)){
				setPropertyValueSilent("costingmoney", costingprice.multiply(goodsqty));
			}
			BigDecimal usepacksize = (BigDecimal)getPropertyValue("usepacksize");
			BigDecimal goodsuseqty=null;
			if(!(usepacksize==null||usepacksize.compareTo(BigDecimal.ZERO)==0.0)){
				goodsuseqty=goodsqty.divide(usepacksize);
			}
			setPropertyValueSilent("goodsuseqty", goodsuseqty);
		} else if ("goodsuseqty".equals(propertyName)) {
			if(value==null||"".equals(value)){
	    		value=0;
	    	}
			// The base quantity is rebuilt from the typed unit quantity: pack size 12 × "3" gives
			// goodsqty 36. The explicit call then reruns the goodsqty branch so cost money and
			// goodsuseqty follow.
			BigDecimal goodsuseqty = new BigDecimal((String)value);
			Object usepacksizeValue = getPropertyValue("usepacksize");
			usepacksizeValue = (usepacksizeValue == null ? BigDecimal.ZERO : usepacksizeValue);
			BigDecimal usepacksize = (BigDecimal)usepacksizeValue;
			BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);
			setPropertyValueSilent("goodsqty", goodsqty);
			this.onValueChanged("goodsqty", goodsqty, null);
		} else if ("usepacksize".equals(propertyName)) {
			// A new pack size is multiplied by the current unit quantity, with missing values
			// counted as 0. The goodsqty branch is then rerun so money and unit quantity resync.
			BigDecimal usepacksize = BigDecimal.ZERO;
			BigDecimal goodsuseqty = BigDecimal.ZERO;
			if (value != null) {
				usepacksize = (BigDecimal)value;
			}
			Object goodsuseqtyValue = getPropertyValue("goodsuseqty");
			if (goodsuseqtyValue != null) {
				goodsuseqty = (BigDecimal)goodsuseqtyValue;
			}
			goodsuseqty = (goodsuseqty == null ? BigDecimal.ZERO : goodsuseqty);
			BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);
			setPropertyValueSilent("goodsqty", goodsqty);
			this.onValueChanged("goodsqty", goodsqty, null);
		} else if ("goods".equals(propertyName)) {
			// Null goods or a negative id stops the branch. Otherwise it clears the lot, loads
			// unit and pack data for the new goods, sets a default position when the storage has
			// no position management, and marks lot dates as required or optional.
			StOfOrderDtl stOfOrderDtl = (StOfOrderDtl)this.getTmpFormObject();
			Goods goods = (Goods) value;			
			if(goods==null||goods.getGoodsid()<0){
				return;
			}
			// Lots are tied to a goods id (see the lot picker filter), so a lot chosen for the
			// previous goods is cleared.
			this.resetProperty("lotNumber");			
			
			Long goodsid=goods.getGoodsid();
			/**获取基本单位及其数量*/
			String sql="select goodsunit.goodsunit unit,goodsunit.baseunitqty bunit from" +
					"  pub_goods_unit  goodsunit where nvl(goodsunit.baseflag,0) =1" +
					" and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = this
					.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			BigDecimal usepacksize;
			String goodsunit;
			// Only the first base-unit row (baseflag 1) is used. Its base quantity becomes
			// usepacksize, and the explicit call recomputes goodsqty from it.
			if (list != null && list.size() > 0) {
				Map map = (Map) list.get(0);		
				goodsunit=(String) map.get("UNIT");
				usepacksize = (BigDecimal) map.get("BUNIT");
				setPropertyValueSilent("goodsuseunit", goodsunit);//单位
				setPropertyValueSilent("usepacksize", usepacksize);//基本单位数量
				this.onValueChanged("usepacksize", usepacksize, null);
			}
			this.resetProperty("costingprice");
			this.resetProperty("costingprice");
			this.resetProperty("batchNumber");
			// The storage comes from the form's working object. A posflag other than 1 means no
			// position management, so the row gets position id 0 with the placeholder number.
			Storage storage = stOfOrderDtl.getStorage();
			Long Storageid = storage.getStorageid();
			if(Storageid!=null){
				Long posFlag=storage.getPosflag();//查看是否有货位管理
				if(!posFlag.equals(1L)){
					StPos stpos = new StPos();
					stpos.setPosid(0L);
					stpos.setPosno("缺省货位");
					this.setPropertyValue("stPos",stpos);				
					setPropertyValueSilent("posid", 0L);
					this.canEditable("stPos",true);
				}
			}
			this.resetProperty("goodsDetail");
			sql="select  gdtl.packname names ,gdtl.goodsdtlid ids ,gdtl.packsize sizes from pub_goods_detail  gdtl where gdtl.goodsid=:goodsid";
			Map par = new HashMap();
			par.put("goodsid", goodsid);
			List lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, par, null);
			// Whether the goods has one pack-detail row or several, the first returned row fills
			// goodsDetail and goodsdtlid. With no rows, the detail stays reset.
			if(lists != null && lists.size()!=0) {
				if(lists.size()==1) {
					Map  map           = (Map) lists.get(0);
					String packname    = (String) map.get("NAMES");
					BigDecimal packsize    = (BigDecimal) map.get("SIZES");
					BigDecimal dtlid       = (BigDecimal) map.get("IDS");
					Long goodsdtlid    = dtlid.longValue();
					GoodsDetail goodsDetail = new GoodsDetail();
					goodsDetail.setGoodsdtlid(goodsdtlid);
					goodsDetail.setPackname(packname);
					goodsDetail.setPacksize(packsize);
					setPropertyValueSilent("goodsDetail", goodsDetail);
					setPropertyValueSilent("goodsdtlid", goodsdtlid);
					
				} else if(lists.size()>1) {
					Map  map           = (Map) lists.get(0);
					String packname    = (String) map.get("NAMES");
					BigDecimal packsize    = (BigDecimal) map.get("SIZES");
					BigDecimal dtlid       = (BigDecimal) map.get("IDS");
					Long goodsdtlid    = dtlid.longValue();
					GoodsDetail goodsDetail = new GoodsDetail();
					goodsDetail.setGoodsdtlid(goodsdtlid);
					goodsDetail.setPackname(packname);
					goodsDetail.setPacksize(packsize);
					setPropertyValueSilent("goodsDetail", goodsDetail);
					setPropertyValueSilent("goodsdtlid", goodsdtlid);//包装规格明细对象
				}
				
			} else {
				this.resetProperty("goodsDetail");								
			}
			
		      // Goods with validflag 1 must carry production and expiry dates on their lot.
		      if(goods.getValidflag().equals(1L)){
		    	  	setFieldNecessary("lotNumber.proddate");
		    	  	setFieldNecessary("lotNumber.invaliddate");
		      }
		      else{		    	  
		    	  	setFieldUnNecessary("lotNumber.proddate");
		    	  	setFieldUnNecessary("lotNumber.invaliddate");
		      }

		} else if ("usepacksize".equals(propertyName)) {
			StOfOrderDtl stOfOrderDtl = (StOfOrderDtl)this.getTmpFormObject();
			BigDecimal usepacksize = BigDecimal.ZERO;
			if (value != null) {
				usepacksize = (BigDecimal)value;
			}
			BigDecimal goodsuseqty = stOfOrderDtl.getGoodsuseqty();
			goodsuseqty = (goodsuseqty == null ? BigDecimal.ZERO : goodsuseqty);
			BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);
			setPropertyValueSilent("goodsqty", goodsqty);
			this.onValueChanged("goodsqty", goodsqty, null);
		} else if ("storage".equals(propertyName)) {
			// Changing storage always clears the position first. A null posflag counts as 0. Flag
			// 1 asks getPosDefault for the whole-pack default position; any other value gets the
			// placeholder position id 0.
			this.resetProperty("stPos");
			Storage storage = (Storage)value;
			Long storageid=storage.getStorageid();
			Long posFlag=storage.getPosflag();//查看是否有货位管理
			Long lotFlag = storage.getLotflag();
			if(posFlag==null){
				posFlag=0L;
			}
			if(posFlag.equals(1L)){
				try {
					// Errors while finding the default position are printed and ignored, which
					// leaves the position empty.
					Goods goods = (Goods) this.getPropertyValue("goods");
					Long goodsid=goods.getGoodsid();
					if(goodsid!=null){
						StPos pos = getPosDefault(storageid, goodsid, "1");
						if(pos!=null){
							this.setPropertyValue("stPos",pos);				
							setPropertyValueSilent("posid", 0L);
							this.canEditable("stPos",true);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				StPos stpos = new StPos();
				stpos.setPosid(0L);
				stpos.setPosno("缺省货位");
				this.setPropertyValue("stPos",stpos);				
				setPropertyValueSilent("posid", 0L);
				this.canEditable("stPos.posid", true);
				this.canEditable("stPos.posno", true);
			}
			// Storages without lot management get lot id 0 and a placeholder lot number, and that
			// number stays editable.
			if(!lotFlag.equals(1L)){
				this.canEditable("lotNumber.lotno", true);
				this.setPropertyValue("lotNumber.lotid", 0L);
				this.setPropertyValue("lotNumber.lotno", "缺省批号");
			}
		} else if ("stPos".equals(propertyName)) {
			// Choosing a position only checks that a storage id exists. Without one it warns and
			// returns before the base handler runs.
			Storage storage = (Storage)getPropertyValue("storage");
			Long storageid = storage.getStorageid();
			if(storageid!=null||storageid!=null){
			}else{
				this.showMessage("提示", "必须先录入保管账!");
				return;
			}
		} else if ("lotNumber.lotno".equals(propertyName)) {
			this.onlotChange(propertyName, value);
		} else if ("lotNumber.proddate".equals(propertyName)) {
			this.onProddateChange(propertyName,value);
		}
		// Every branch that does not return early ends here, so the base form also sees the
		// change.
		super.onValueChanged(propertyName,value,oldValue);
    }   
    
    
	/**
	 * 功能描述：获取货品在保管账下的默认货位.
	 * @param storageid 保管账id
	 * @param goodsid 货品id
	 * @param goodsunitflag 整散件标志
	 * @return 默认货位
	 */
	@SuppressWarnings("all")
	public StPos getPosDefault(Long storageid,Long goodsid,String goodsunitflag){
		// Null goods or storage ids give an empty StPos. Otherwise the storage is loaded by id.
		// Posflag 0 yields the placeholder position id 0, while any other flag reads the goods'
		// default-position rows. Any exception is printed and the method returns whatever position
		// was set before it, possibly null.
		Long posFlag=0L;
		if(goodsid==null){
			return new StPos();
		}
		if(storageid==null){
			return new StPos();
		}
		StPos zjstpos=null;
		StPos sjstpos=null;
		//整件标志时优先取整件货位，否则取散件货位
		StPos stPos =null;
		String hql="From Storage as st " +
				" where st.storageid=:storageid";
		Map params=new HashMap();
		params.put("storageid", storageid);
		try {
			List tmpmodel = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Storage.class);
			if(tmpmodel==null||tmpmodel.size()<=0){
				// A missing storage throws, but the catch below swallows it, so the caller
				// receives null.
				throw new EOTException("没有定义保管帐请检查.");
			}
			Storage storage=(Storage)tmpmodel.get(0);
			posFlag=storage.getPosflag();//查看是否有货位管理
			if(posFlag.equals(0L)){
				stPos = new StPos();
				stPos.setPosid(0L);
				stPos.setPosno("缺省货位");
			}else{
					hql = "From GoodsDefaultPosDtl as gp" +
							" where gp.goodsid=:goodsid" +
							" and gp.storageid=:storageid ";
					Map param=new HashMap();
					param.put("storageid", storageid);
					param.put("goodsid", goodsid);
					List dbmodel = null;
					dbmodel = this
							.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
									hql, param, GoodsDefaultPosDtl.class);
					if (dbmodel != null && dbmodel.size() > 0) {
						// When several default rows exist, the last one's whole-pack and loose
						// positions win.
						for(int i=0;i<dbmodel.size();i++){
							GoodsDefaultPosDtl goodsDefaultPosDtl=(GoodsDefaultPosDtl)dbmodel.get(i);
							zjstpos=goodsDefaultPosDtl.getStPos();
							sjstpos=goodsDefaultPosDtl.getMvstPos();
						}
					}
				
				// With flag "1", the whole-pack position is used unless it is null or has a
				// negative id, in which case the loose position (getMvstPos) is the fallback. Any
				// other flag always takes the loose position.
				if("1".equals(goodsunitflag)){
					if(zjstpos==null||zjstpos.getPosid()<0){
						stPos=sjstpos;
					}else{
						stPos=zjstpos;
						posFlag=1L;
					}
				}else{
					stPos=sjstpos;
					posFlag=2L;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stPos;
	}
	/**
	 * 功能：根据批号和货品对象，得到批号信息以及有效期
	 * @param fieldName
	 * @param newValue
	 */
	private void onlotChange(String fieldName,Object newValue){
		// Null or Double 0, the value blank input was turned into, means no lot number was
		// entered, so nothing is done.
		if(newValue==null||newValue.equals(0D)){
			newValue=null;
			return;
		}
		StOfOrderDtl stOfOrderDtl = (StOfOrderDtl)getFormObject();
		Goods goods=(Goods)this.getItemValue("goods");
		Long goodsid=goods.getGoodsid();
		if(goods==null||goodsid==null){
			this.showMessage("提示","必须先录入货品");
			return;
		}

		String factoryname=null;
		String approvedocno=goods.getApprovedocno();
		String registdocno=goods.getRegistdocno();
		Long factoryid=goods.getFactoryid();
		// The factory name is fetched only when the goods has a factory id, and it is copied onto
		// any lot built below.
		if(factoryid!=null){
			String sql=new StringBuilder("select f.factoryname factoryname" +
					" from pub_factory f" +
					" where f.factoryid=").append(factoryid).toString();
			List list = this
					.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (list != null && list.size() > 0) {
			Map map = (Map) list.get(0);		
			factoryname=(String) map.get("FACTORYNAME");
			}
		}
		
		// The server looks up the lot by number and goods. A null lotid in the result means the
		// lot does not exist yet, so a new LotNumber is assembled on the client.
		LotNumber findLot =findLot(newValue.toString(),goods);
		Long lotid = findLot.getLotid();
		Date proddate=null;
		String lotno=String.valueOf(newValue);

		if(ObjectHelper.isNULL(lotid)){

			// Only numbers longer than seven characters are tried. Their first eight characters
			// are parsed as a lot date and accepted only if formatting the parsed date gives back
			// the same eight characters. Any failure leaves a lot with just its number and
			// document fields.
			if(lotno.length()>7){
	            String prod=lotno.substring(0, 8);
	            try {
	            proddate=DateHelper.getLotFormatDate(DateHelper.stringToLotDate(prod));
				} catch (Exception e) {
					e.printStackTrace();
				}
		          if(proddate!=null){
					String newproddate=DateHelper.LotdateToString(proddate);
					if(newproddate.equals(prod)){
						
			            //生产日期有值，无效期没有值，货品有效期有值时，生产日期自动返填，无效期根据生产日期以及货品有效期来计算得到
			            LotNumber lotNumber=new LotNumber();
			            lotNumber.setLotno(lotno);
			            lotNumber.setProddate(proddate);
						this.canEditable("lotNumber.proddate", true);//生产日期可编辑
						this.canEditable("lotNumber.invaliddate", true);	
						//货品有效期
						Long validperiod=goods.getValidperiod();
						//有效期单位
						Long periodunit=goods.getPeriodunit();
						if(validperiod!=null&&periodunit!=null){
							//有效期数值
							String str=validperiod.toString();
							Integer inte=Integer.valueOf(str);
							int   validperiods   =   inte.intValue(); 
							Date dates=null;
							String invalid=null;
							try {
								if(periodunit.equals(1L)){
									  invalid = DateHelper.addYears(prod, validperiods);}
									else if(periodunit.equals(2L)){
										  invalid = DateHelper.addMonths(prod, validperiods);}
									else {
										  invalid = DateHelper.addOnedays(prod, validperiods);
									}
								dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
								lotNumber.setInvaliddate(dates);
								lotNumber.setApprovedocno(approvedocno);
								lotNumber.setRegistdocno(registdocno);
								lotNumber.setFactoryname(factoryname);
				                // The lot is stored only when expiry calculation succeeds. An
				                // exception is printed and leaves the previous lot value in place.
				                this.setPropertyValueSilent("lotNumber", lotNumber);
							} catch (Exception e) {
								e.printStackTrace();
							}		
						}else{
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
							this.setPropertyValueSilent("lotNumber", lotNumber);
						}
					}else{
						try {
							//已有批号，但不符合规则
							//生产日期没有值，无效期没有值
							LotNumber lotNumber=new LotNumber();
							lotNumber.setLotno(lotno);
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
			                this.setPropertyValueSilent("lotNumber", lotNumber);						
			                } catch (Exception e) {
								e.printStackTrace();
							}	
					}
		          }else{
						try {
							//已有批号，但不符合规则
							//生产日期没有值，无效期没有值
							LotNumber lotNumber=new LotNumber();
							lotNumber.setLotno(lotno);
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
			                this.setPropertyValueSilent("lotNumber", lotNumber);						
			                } catch (Exception e) {
								e.printStackTrace();
							}	
		          }
			}else{
				try {
					//已有批号，但不符合规则
					//生产日期没有值，无效期没有值
					LotNumber lotNumber=new LotNumber();
					lotNumber.setLotno(lotno);
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setRegistdocno(registdocno);
					lotNumber.setFactoryname(factoryname);
	                this.setPropertyValueSilent("lotNumber", lotNumber);						
	                } catch (Exception e) {
						e.printStackTrace();
					}	
			}
		}else{
			// An existing lot is reused as is. Its dates are locked, and the goods is attached
			// before the lot is placed on the form object.
			this.setPropertyValueSilent("lotNumber", findLot);
			this.setPropertyValueSilent("lotid", lotid);
			this.canEditable("lotNumber.proddate", false);
			this.canEditable("lotNumber.invaliddate", false);
			findLot.setGoods(goods);
			stOfOrderDtl.setLotNumber(findLot);

		}
	}
	
	
	/**
	 * 功能：根据录入的生产日期得到得到有效期
	 * @param fieldName
	 * @param newValue
	 */
	private void onProddateChange(String fieldName,Object newValue){
		// Goods must be chosen first, because its valid period and period unit decide the expiry.
		Goods goods=(Goods)this.getPropertyValue("goods");
		//未录入货品时提示
		if(goods==null||goods.getGoodsid()<0){
			this.showMessage("提示","必须先录入货品!");
			return;
		}
		Long validperiod=goods.getValidperiod();//获取有效期
		Long periodunit =goods.getPeriodunit();//获取有效期单位
		// The date is read back through getItemValue after commit rather than taken from newValue,
		// then formatted as yyyyMMdd for the DateHelper add methods.
		this.commit();//提交
		Date date=(Date)this.getItemValue(fieldName);
		if(date!=null){
			DateFormat format= new SimpleDateFormat("yyyyMMdd");
			String proddate=format.format(date);
			if(validperiod!=null&&periodunit!=null){
				//有效期数值
				String str=validperiod.toString();
				Integer inte=Integer.valueOf(str);
				int   validperiods   =   inte.intValue(); 
				String invaliddate=null;
				Date dates=null;
				try {
					// Same unit rule as lot entry: validperiod 3 with periodunit 1 adds three
					// years. The result is written to lotNumber.invaliddate, and errors are
					// printed and ignored.
					if(periodunit.equals(1L)){
						  invaliddate = DateHelper.addYears(proddate, validperiods);
					}else if(periodunit.equals(2L)){
						  invaliddate = DateHelper.addMonths(proddate, validperiods);
					}else {
						  invaliddate = DateHelper.addOnedays(proddate, validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invaliddate));
					this.setItemValue("lotNumber.invaliddate", dates);
				} catch (Exception e) {
					e.printStackTrace();
				}		
			}
		}
	}
	
	
	/**
	 * Sends the lot number and goods in a Courier to the server service receiveDoc_findLot and
	 * returns the "lotNumber" entry of the reply. The result is null when the reply has no
	 * parameter map.
	 */
	private LotNumber findLot(String lotno,Goods goods){
		LotNumber lot = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","receiveDoc_findLot");
		Map<String, Object> paramsMap = respCourier.getParamMap();
		if (paramsMap != null) {
			lot = (LotNumber) paramsMap.get("lotNumber");
		}
		return lot;
	}

	/**
	 * 增加额外的查询条件.
	 * @param fieldName 属性名
	 * @return 返回其他查询条件
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		// Each handled field returns one HighQuery of type sql_wheres carrying a raw SQL fragment,
		// in which {alias} refers to the picked table. When a required goods or storage is
		// missing, a dialog is shown and the clause "1>2" matches no row, so the picker lists
		// nothing. Other fields fall through to the base filters.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StOfOrderDtl stofOrderDtl = (StOfOrderDtl)this.getFormObject();
		//单据头id
		Long entryid=stofOrderDtl.getStOfOrder().getEntry().getEntryid();
		Goods goods = (Goods)this.getItemValue("Goods");
		Long goodsid=goods.getGoodsid();
		Storage storage = (Storage)this.getItemValue("storage");
		Long storageid=storage.getStorageid();
		String wheres=null;

		String Lot = "lotNumber.lotid";//批号
		String Batchid="batchid";//生产批号
		String field=fieldName;
		// Batch numbers are limited to those defined for the goods in bms_batch_def, and also to
		// the row's pack detail when one is set.
		if(field.equals(Batchid)){
			
			
			Long goodsdtlid=stofOrderDtl.getGoodsDetail().getGoodsdtlid();
			if(goods==null||goods.getGoodsid()<0){
				JOptionPane.showMessageDialog(null,"请先选择货品！"); 
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1("1>2");
					query.setType("=");
					query.setClassType(String.class);
					query.setSelect(true);
					querylist.add(query);
				return querylist;
			}else{		
				//通过与生产批号定义表关联过滤
				if(goodsdtlid!=null){
					//同时按包装规格明细过滤
					wheres="exists (select batchid from bms_batch_def b where b.goodsid="+goodsid+" and b.goodsdtlid="+goodsdtlid+" and b.batchid = {alias}.batchid)";
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1(wheres);
					query.setType("=");
					query.setClassType(Object.class);
					query.setSelect(true);
					querylist.add(query);
					return querylist;
					
				}else{
					wheres="exists (select batchid from bms_batch_def b where b.goodsid="+goodsid+" and b.batchid = {alias}.batchid)";
					HighQuery query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1(wheres);
					query.setType("=");
					query.setClassType(Object.class);
					query.setSelect(true);
					querylist.add(query);
					return querylist;
					
				}
			}
		
	}else if(field.equals(Lot)){
		if(goods==null||goods.getGoodsid()<0){
			JOptionPane.showMessageDialog(null,"请先选择货品！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			    return querylist;
		}else{		
				//通过与批号定义表关联过滤
				wheres="exists (select lotid from bms_lot_def b where b.goodsid="+goodsid+" and b.lotid = {alias}.lotid)";
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
		}

	}

	String  stpos="stPos.posid";
	// Positions are limited to those with usestatus 1 in storehouses of the physical store linked
	// to the chosen storage through bms_st_def.
	if(field.equals(stpos)){
		if(storage==null||storageid<0){

			JOptionPane.showMessageDialog(null,"请先选择保管账！");

				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
     			return querylist;
		}else{		
		wheres=" exists (select posid from bms_storer_pos  t where t.usestatus=1 and t.sthouseid "+
				"in(select sthouseid from bms_st_storehouse where storerid=" +
				"(select  phystoreid from bms_st_def where storageid="+storageid+")) and {alias}.posid = t.posid)";

		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);
		return querylist;
		}
	}

	//增加商品选加可行性过滤 
	else if (fieldName.equals("goods.opcode")) {
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		wheres = " exists (select goodsid from pub_entry_goods t where t.goodsid = {alias}.goodsid and t.entryid="+entryid+")"
				+ " and nvl({alias}.accflag,0)<>5";
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(String.class);
		query.setSelect(true);
		querylist.add(query);
		
		return querylist;
		
	}
	
	
	else if (fieldName.equals("goodsDetail.goodsdtlid")) {
		if(goods==null||goods.getGoodsid()<0){
			JOptionPane.showMessageDialog(null,"请先选择货品！"); 
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			return querylist;
		}else{		
		
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				wheres = " exists(select goodsdtlid from pub_goods_detail d where "
						+ "d.goodsdtlid ={alias}.goodsdtlid and d.goodsid="+goodsid+" )";
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
		}
	}
	
	else if (fieldName.equals("goodsuseunit")) {
		// This check also rejects a null goods id. Units are limited to the goods, excluding those
		// whose pack detail has usestatus 0 or 2.
		if(goods==null||goods.getGoodsid()==null||goods.getGoodsid()<0){
			JOptionPane.showMessageDialog(null,"请先选择货品！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			return querylist;
		}else{
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			wheres = " {alias}.goodsid ="+goodsid+" and not exists (select 1 from pub_goods_detail t where t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
		return querylist;
		}
	}
	
	return super.getPickerOtherWheres(fieldName);
	}	

	
}
