/*
 * Backs the editing form for one stock order line: it checks a line before saving, keeps the
 * quantity and cost fields in step as the user edits them, and fills in dependent fields when the
 * goods or the storage account change. Every value is read with getPropertyValue, and derived
 * values are written back with setPropertyValueSilent. When one derived value must drive others,
 * onValueChanged is called again by hand: changing the pack size or the use quantity recomputes
 * goodsqty, which in turn recomputes costingmoney and goodsuseqty. getPosDefault works out a
 * default position from the storage account and the goods' default-position rows.
 * getPickerOtherWheres limits each lookup picker to rows that match the goods, storage or parent
 * order already chosen on the line.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StOfOrderDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	/**
	 * Hands the line object and model id to EOTForm, then reuses the same model id as the form's
	 * id.
	 */
	public StOfOrderDtlForm(StOfOrderDtl stOfOrderDtl, String modelid) {
		super(stOfOrderDtl,modelid); 
		this.setId(modelid);
	}
	
	/**
	 * Section keys for the form layout, returned in the order the two sections are shown.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag()
	{
		return false;
	}
	
	/**
	 * Runs the line-specific checks in order and stops at the first failure, which shows a prompt
	 * and returns false; only a line that passes every check reaches the base form's own
	 * validation.
	 */
	@Override
	public boolean onCheck()
	{
		// A missing calcflag counts as 0. The value is turned into text and parsed, so it must
		// print as a plain integer: a Long or BigDecimal 1 gives 1L, while text such as "1.0"
		// makes parseLong throw NumberFormatException.
		Object calcflagValue=getPropertyValue("calcflag") == null ? 0L : getPropertyValue("calcflag");		
		Long  calcflag = Long.parseLong(""+calcflagValue);
		
		// A cost price is only required when calcflag is 0; with any other calcflag the line may
		// be saved without one.
		if (calcflag.equals(0L)&&getPropertyValue("costingprice") == null) {
			showMessage("提示", "数据项'成本价'未输入");
			return false;
		}
		
		//取货位上的整散件标志
		Long goodsunitflag=null;
		
		StPos stPos=(StPos) this.getPropertyValue("stPos");
		if(stPos==null){
			showMessage("提示", "货位不能为空！"); 
			return false;
		}
		Long posid=stPos.getPosid();
		// The whole/loose flag is read from bms_storer_pos for the chosen posid rather than taken
		// from the StPos object on the form; result rows come back keyed by the upper-case alias,
		// hence GOODSUNITFLAG below.
		String sql_stpos="select t.goodsunitflag goodsunitflag from  bms_storer_pos t where t.posid=:posid";
		Map<String,Object> map_stpos=new HashMap<String, Object>( );
		map_stpos.put("posid", posid);
		List<Object> listStpos=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql_stpos, map_stpos, null);
		
		if(listStpos!=null&&listStpos.size()>0){ 
			Map<String,Object> temp=(Map<String,Object>)listStpos.get(0);
			BigDecimal goodsunitflags =(BigDecimal)temp.get("GOODSUNITFLAG"); //货位整零分开标志
			if(goodsunitflags!=null){
				goodsunitflag=goodsunitflags.longValue();
			}
		}
		// Either no row for the position or a null flag column blocks the save, so every position
		// used here must have its flag set.
		if(goodsunitflag==null)
		{
			showMessage("提示","货位整散件标志为空，请维护！"); //货位整散件标志为空，请维护
			return  false;
		}

		// Flag 1 marks a whole-case position, so goodsqty must be an exact multiple of the
		// selected pack detail's packsize; with packsize 12, a quantity of 24 passes and 30 leaves
		// remainder 6 and is rejected.
		if(goodsunitflag.equals(1L)){//整件主单位
			BigDecimal goodsqty=(BigDecimal)getPropertyValue("goodsqty");
			BigDecimal packsize=(BigDecimal)getPropertyValue("goodsDetail.packsize");
			if(goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0){
				showMessage("提示", "整件货位的报溢数量必须是包装大小的整倍数！");
				return false;
			} 
		}
		
		
		return super.onCheck();
	}
	
	/**
	 * Dispatches on the changed property's name, and each branch rewrites the fields that depend
	 * on it. Branches that return early skip the base-class handling at the end.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(value==null || "".equals(value))
		{
			value = 0.00d;
		}
		// calcflag 1 locks both cost fields and blanks them. Any other value unlocks only
		// costingprice, since costingmoney is always derived from it.
		if(propertyName.equals("calcflag")){
			Object calcflagvalue=getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(""+calcflagvalue);
			if(calcflag.equals(1L)){
				canEditable("costingprice", false);
				canEditable("costingmoney", false);
				setPropertyValueSilent("costingprice",null);
				setPropertyValueSilent("costingmoney",null);
			}else{
				canEditable("costingprice", true);
				canEditable("costingmoney", false);
			}
		}else if(propertyName.equals("costingprice"))
		{
			// The new price arrives as editor text and is parsed into a BigDecimal. costingmoney
			// becomes goodsqty times price, so a quantity of 10 with price "2.50" gives 25.00.
			Object goodsqtyValue=getPropertyValue("goodsqty") == null ? 0.00d : getPropertyValue("goodsqty");		
			BigDecimal goodsqty=(BigDecimal) goodsqtyValue; 

			BigDecimal costingprice=new BigDecimal((String)value);
			
			Object calcflagValue=getPropertyValue("calcflag") == null ? 0L : getPropertyValue("calcflag");		
			Long  calcflag = Long.parseLong(""+calcflagValue);
			if(calcflag==null){
				showMessage("提示","必须先选成本计算方式!");
				return;
			}
			setPropertyValueSilent("costingmoney", goodsqty.multiply(costingprice)); 
		}else if(propertyName.equals("costingmoney"))
		{
			Object goodsqtyValue=getPropertyValue("goodsqty") == null ? BigDecimal.ZERO : getPropertyValue("goodsqty");		
			BigDecimal goodsqty=(BigDecimal) goodsqtyValue; 
			
			// Reverse direction: the typed money is divided by goodsqty to give a price rounded to
			// two decimals. The step is skipped when quantity is zero, which avoids dividing by
			// zero; for example, 25 over 3 gives 8.33.
			BigDecimal costingmoney=new BigDecimal((String)value);
			
			Object calcflagValue=getPropertyValue("calcflag") == null ? 0L : getPropertyValue("calcflag");		
			Long  calcflag = Long.parseLong(""+calcflagValue);
			if(calcflag==null){
				showMessage("提示","必须先选成本计算方式!");
				return;
			}
			
			if(goodsqty!=null&&goodsqty.compareTo(BigDecimal.ZERO)!=0){
				setPropertyValueSilent("costingprice", DoubleArith.div(costingmoney,goodsqty,2));
			}
		}else if(propertyName.equals("goodsqty"))
		{
			// Money is rebuilt from price times quantity only in calcflag 0 mode. Then the use
			// quantity is derived as goodsqty divided by usepacksize.
			BigDecimal goodsqty = (BigDecimal) value;
			Object costingpriceValue=getPropertyValue("costingprice") == null ? BigDecimal.ZERO : getPropertyValue("costingprice");		
			BigDecimal costingprice=(BigDecimal) costingpriceValue;
			
			Object calcflagValue=getPropertyValue("calcflag") == null ? 0L : getPropertyValue("calcflag");		
			Long  calcflag = Long.parseLong(""+calcflagValue);
			if (calcflag.equals(0L)) {
			setPropertyValueSilent("costingmoney", costingprice.multiply(goodsqty));
			}
			
			BigDecimal usepacksize = (BigDecimal) getPropertyValue("usepacksize");
			BigDecimal goodsuseqty = null;
            
            // With no pack size, or a pack size of zero, goodsuseqty is cleared to null.
            // BigDecimal.divide without a scale needs an exact quotient, so 24 over 12 gives 2,
            // while 10 over 3 throws ArithmeticException.
            if (usepacksize != null && usepacksize.compareTo(BigDecimal.ZERO) != 0)
            {
                goodsuseqty = goodsqty.divide(usepacksize);
            }
            
            setPropertyValueSilent("goodsuseqty", goodsuseqty);
		}
		else if ("goodsuseqty".equals(propertyName))
		{
			if(value==null || "".equals(value))
			{
				value = 0;
			}
            
            // The typed use quantity is parsed from text and multiplied by the pack size, and a
            // missing pack size counts as zero. The goodsqty branch is then invoked by hand, so
            // with pack size 12 and "3" typed, goodsqty becomes 36, money follows, and goodsuseqty
            // is re-derived as 3.
            BigDecimal goodsuseqty = new BigDecimal((String) value);
            Object usepacksizeValue = getPropertyValue("usepacksize");
            usepacksizeValue = usepacksizeValue==null ? BigDecimal.ZERO : usepacksizeValue;
            BigDecimal usepacksize = (BigDecimal)usepacksizeValue;
            BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);
            
            // 重新设置数量
            setPropertyValueSilent("goodsqty", goodsqty);
            
            // 手工设置时触发改变
            onValueChanged("goodsqty", goodsqty, null);
        }
        else if ("usepacksize".equals(propertyName))
        {
            // The same product is computed from the pack-size side, with missing pack size or use
            // quantity treated as zero. The recursive goodsqty call then refreshes money and the
            // use quantity.
            BigDecimal usepacksize = BigDecimal.ZERO;
            BigDecimal goodsuseqty = BigDecimal.ZERO;
            
            if (value!=null)
            {
                usepacksize = (BigDecimal) value;
            }
            
            Object goodsuseqtyValue = getPropertyValue("goodsuseqty");
            if (goodsuseqtyValue!=null)
            {
                goodsuseqty = (BigDecimal)goodsuseqtyValue;
            }
            
            goodsuseqty = goodsuseqty==null ? BigDecimal.ZERO : goodsuseqty;
            
            BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);
            
            // 重新设置数量
            setPropertyValueSilent("goodsqty", goodsqty);
            
            // 手工设置时触发改变
            onValueChanged("goodsqty", goodsqty, null);
        }
		else if ("goods".equals(propertyName)) { 
			// A goods change clears the lot, then loads the base unit and its conversion factor.
			// After that it resets cost and batch, puts a placeholder position on storage accounts
			// that do not track positions, picks a pack detail, and marks the lot dates as
			// required or not.
			StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) getTmpFormObject();
			Goods goods=(Goods)value;
			// A null goods or a negative goodsid ends the method here, before the base-class
			// handling runs.
			if(goods==null||goods.getGoodsid()<0){
				return;
			}
			resetProperty("lotNumber");
			
			
			//更新包装单位及转换量
			Long goodsid=goods.getGoodsid();
			// Only the unit row with baseflag 1 is read, and its name and baseunitqty become
			// goodsuseunit and usepacksize. The explicit usepacksize call then recomputes goodsqty
			// from the existing use quantity; for example, baseunitqty 1 with 5 in use gives
			// goodsqty 5.
			String hql_sql="select goodsunit.goodsunit unit,goodsunit.baseunitqty bunit from  pub_goods_unit  goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map<String ,Object>map=new HashMap<String, Object>();
			map.put("goodsid", goodsid);
			List<Object> list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,hql_sql,map,null);
            if(list!=null&&list.size()>0){
	    		Map<String,Object> temp=(Map<String,Object>)list.get(0);
	    		String unitidv=(String)temp.get("UNIT");
	    		BigDecimal packsizev=(BigDecimal)temp.get("BUNIT");
	    		setPropertyValueSilent("goodsuseunit", unitidv);
	    		setPropertyValueSilent("usepacksize", packsizev);
	    		
	    		onValueChanged("usepacksize", packsizev, null);
	    	}
			
            
            //重置成本价，单据批次
			resetProperty("costingprice"); 
			resetProperty("costingprice");
			resetProperty("batchNumber");
			//将货位默认为缺省货位
			Storage storage = stOfOrderDtl.getStorage();
			//货位获取
			Long Storageid = storage.getStorageid();
			// The storage is taken from the line object, so it must already be set before goods is
			// chosen. When its posflag is anything but 1, the position becomes the placeholder
			// with posid 0 and posid is written silently to match.
			if(Storageid != null){
				Long posFlag = storage.getPosflag();
				if(!posFlag.equals(1L)){
					StPos stpos = new StPos();
					stpos.setPosid(0L);
					stpos.setPosno("缺省货位");
					this.setPropertyValue("stPos" , stpos);
					this.setPropertyValueSilent("posid" , 0L);
					this.canEditable("stPos", true);
				}
			}
			
			//将组装件设置为第一个
            resetProperty("goodsDetail");
            
            // Loads every pack detail of the goods. The numeric columns come back as BigDecimal,
            // and the id is narrowed to long for goodsdtlid.
            hql_sql="select  gdtl.packname names ,gdtl.goodsdtlid ids ,gdtl.packsize sizes from pub_goods_detail  gdtl where gdtl.goodsid=:goodsid";
    		Map<String,Object> par=new HashMap<String, Object>();
    		par.put("goodsid", goodsid);
    		List<Object> lists=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql_sql, par, null);
    		if(lists==null||lists.size()==0){
    			//清空组装件
    			resetProperty("goodsDetail");
    		}
    		else{
    			// A single row and several rows are handled the same way: the first returned row
    			// becomes both the goodsDetail object and the goodsdtlid value.
    			if(lists.size()==1){
    				@SuppressWarnings("unchecked")
					Map<String,Object> temp=(Map<String,Object>)lists.get(0);
    				String packname=(String)temp.get("NAMES");
            		BigDecimal packsize=(BigDecimal)temp.get("SIZES");
            		BigDecimal dtlid =(BigDecimal)temp.get("IDS");
            		Long goodsdtlid=dtlid.longValue();
            		GoodsDetail goodsDetail=new GoodsDetail();

            		goodsDetail.setGoodsdtlid(goodsdtlid);
            		goodsDetail.setPackname(packname);
            		goodsDetail.setPacksize(packsize); 
					
					setPropertyValueSilent("goodsDetail", goodsDetail);
            		setPropertyValueSilent("goodsdtlid", goodsdtlid); 
    			}else if(lists.size()>1){
    				//取第一个
    				@SuppressWarnings("unchecked")
					Map<String,Object> temp=(Map<String,Object>)lists.get(0);
    				String packname=(String)temp.get("NAMES");
            		BigDecimal packsize=(BigDecimal)temp.get("SIZES");
            		BigDecimal dtlid =(BigDecimal)temp.get("IDS");
            		Long goodsdtlid=dtlid.longValue();
            		GoodsDetail goodsDetail=new GoodsDetail();

            		goodsDetail.setGoodsdtlid(goodsdtlid);
            		goodsDetail.setPackname(packname);
            		goodsDetail.setPacksize(packsize); 
					
					setPropertyValueSilent("goodsDetail", goodsDetail);
            		setPropertyValueSilent("goodsdtlid", goodsdtlid);
    			} 
    		}
            
    		//批号效期限制
			if(goods.getValidflag().equals(1L)){
				// Goods with validflag 1 make production date and expiry date mandatory on the
				// lot; any other value makes them optional.
				setFieldNecessary("lotNumber.proddate");
				setFieldNecessary("lotNumber.invaliddate");
			}else{
				//设为非必输
				setFieldUnNecessary("lotNumber.proddate");
				setFieldUnNecessary("lotNumber.invaliddate");
			}
			
		} 
		else if ("usepacksize".equals(propertyName)) {

            StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) getTmpFormObject();

            BigDecimal usepacksize = BigDecimal.ZERO;
            if (value != null) {
                usepacksize = (BigDecimal) value;
            }

            BigDecimal goodsuseqty = stOfOrderDtl.getGoodsuseqty();
            goodsuseqty = goodsuseqty == null ? BigDecimal.ZERO : goodsuseqty;

            BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);

            // 重新设置数量
            setPropertyValueSilent("goodsqty", goodsqty);

            // 手工设置时触发改变
            onValueChanged("goodsqty", goodsqty, null);
        }  
		else if ("storage".equals(propertyName)) {
			// The current position is cleared before anything else, so a stale position never
			// survives a change of storage account.
			resetProperty("stPos");
			Storage storage = (Storage) value;
			Long storageid = storage.getStorageid();
			Long posFlag = storage.getPosflag(); 
			Long lotFlag = storage.getLotflag(); 
			if(posFlag == null){
				posFlag = 0L;
			}
			// A storage account that tracks positions asks getPosDefault for its default position
			// with flag "2", which yields the loose-part position. Any exception, such as no goods
			// having been picked yet, is printed and leaves the position empty.
			if(posFlag.equals(1L)){//是否需要货位。
				try{
					Goods goods = (Goods) this.getPropertyValue("goods");
					Long goodsid = goods.getGoodsid();
					if(goodsid!=null){
						//取默认货位
						StPos pos=getPosDefault(storageid, goodsid, "2");
						if(pos!=null)
						{
							this.setPropertyValue("stPos", pos);
							this.setPropertyValueSilent("posid", pos.getPosid());
							this.canEditable("stPos", true);
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}else{
				// A storage account without positions gets the placeholder position with posid 0,
				// and its id and name fields are opened for editing.
				StPos stpos = new StPos();
				stpos.setPosid(0L);
				stpos.setPosno("缺省货位");
				this.setPropertyValue("stPos" , stpos);
				this.setPropertyValueSilent("posid" , 0L);
				this.canEditable("stPos.posid", true);
				this.canEditable("stPos.posno", true);
			}
			// When the storage account does not track lots, the lot is preset to id 0 with the
			// placeholder lot name.
			if(!lotFlag.equals(1L)){ //是否需要批号。
				this.canEditable("lotNumber.lotno", true);
				this.setPropertyValue("lotNumber.lotid" , 0L);
				this.setPropertyValue("lotNumber.lotno" , "缺省批号");
			}
		}
		else if("stPos".equals(propertyName)){
			// Picking a position requires a storage account first; without one the user is
			// prompted and the change is not passed to the base form.
			Storage storage = (Storage)this.getPropertyValue("storage");
			Long storageid=storage.getStorageid(); // 保管账
			if(storageid == null||storageid==null){
				showMessage("提示", "必须先录入保管账!");
				return ;
			}
		}
		else if ("lotNumber.lotno".equals(propertyName)) {
		}
		// Every branch that does not return early ends here, so the base form also processes the
		// change.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 取保管账下商品的默认货位。保管账不需要货位时返回缺省货位（posid=0,posno="缺省货位"）
	 * @param storageid  保管账
	 * @param goodsid    商品id
	 * @param goodsunitflag   整件主单位标志，"1"取整件货位
	 * @return
	 */
	public StPos getPosDefault(Long storageid,Long goodsid,String goodsunitflag)
	{   
		  Long posFlag = 0L;
		  // Null ids give an empty StPos rather than null, so callers receive an object with no
		  // posid.
		  if(goodsid==null)
				return new StPos();
			if(storageid==null) 
				return new StPos();
			StPos zjstpos=null ;// 整件货位
			StPos sjstpos=null ;// 散件货位
				 
			StPos stPos =null;
			
			
		 
			// The storage account is reloaded by id. If no row exists an EOTException is thrown;
			// it is caught below, so the method then returns null.
			String hql_sql="From Storage as st  where st.storageid=:storageid"; 
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("storageid", storageid);
			try{ 
				List<Object>  tmpmodel = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql_sql,map,Storage.class);
				if(tmpmodel!=null&&tmpmodel.size()>0)
				{
					//取保管账的这个商品的方案信息，按方案取
					Storage storage = (Storage)tmpmodel.get(0);
					posFlag = storage.getPosflag();  
					// 如果不需要货位
					if(posFlag.equals(0L)){
						// A posflag of 0 means positions are not tracked, so the placeholder
						// position with posid 0 is returned.
						stPos = new StPos();
						stPos.setPosid(0L);
						stPos.setPosno("缺省货位");
					}else{
						hql_sql="From GoodsDefaultPosDtl as gp where gp.goodsid=:goodsid and gp.storageid=:storageid ";
						Map<String,Object> param = new HashMap<String,Object>();
						param.put("storageid", storageid);
						param.put("goodsid",goodsid);
						List<Object> dbmodel=null;
							dbmodel = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql_sql,param, GoodsDefaultPosDtl.class);
							if(dbmodel!=null&&dbmodel.size()>0){
								// Each default-position row's posid and mvposid are re-read as
								// StPos entities, and the last row processed wins. A posid with no
								// StPos row makes get(0) throw, which is caught, so the result is
								// null.
								for(int i=0;i<dbmodel.size();i++)
								{
									GoodsDefaultPosDtl goodsDefaultPosDtl=(GoodsDefaultPosDtl) dbmodel.get(i);
									zjstpos=goodsDefaultPosDtl.getStPos(); 
									Long posid=goodsDefaultPosDtl.getPosid();
									hql_sql="From StPos as p where p.posid=:posid ";
									param = new HashMap<String,Object>();
									param.put("posid", posid);
									zjstpos=(StPos) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql_sql, param, StPos.class).get(0);
									
									sjstpos=goodsDefaultPosDtl.getMvstPos(); 
									posid=goodsDefaultPosDtl.getMvposid();
									param = new HashMap<String,Object>();
									param.put("posid", posid);
									sjstpos=(StPos) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql_sql, param, StPos.class).get(0);
								} 
							}	
					// Flag "1" prefers the whole-case position when its posid is 0 or more and
					// otherwise falls back to the loose one; every other flag takes the loose
					// position. With posid 5 and mvposid 7, flag "2" returns position 7.
					if("1".equals(goodsunitflag)){//整件主单位
						if(zjstpos!=null&&zjstpos.getPosid()>=0){
							stPos=zjstpos;
							posFlag = 1L;  
						}else{
							stPos=sjstpos; 
						} 
					}else{
						stPos=sjstpos;
						posFlag = 2L;
					} 
					} 
					  
			}else{
				throw new EOTException("没有定义保管帐请检查.");
			}	
			
			}catch(Exception e){
				e.printStackTrace();
			}
			// This is null when the storage account tracks positions but the goods has no
			// default-position rows.
			return stPos;
	}
	private void onlotChange(String fieldName, Object newValue) {
		if(newValue!=null&&!newValue.equals(0D))
		{
			StOfOrderDtl stOfOrderDtl = (StOfOrderDtl)this.getFormObject();
			Goods goods=(Goods) this.getItemValue("goods"); //商品对象
			Long goodsid=goods == null ? null : goods.getGoodsid(); //商品id
			
			if (goods!=null&&goodsid!=null)
			{
				// 检查商品是否对效期进行管理
				Long validflag = goods.getValidflag();
				if (validflag == null) {
					validflag = 1L;
				}
				if (!validflag.equals(1L)) {
					// 设为非必输
					setFieldUnNecessary("lotNumber.invaliddate");
					setFieldUnNecessary("lotNumber.proddate");
				} else {
					// 设为必输
					setFieldNecessary("lotNumber.invaliddate");
					setFieldNecessary("lotNumber.proddate");
				}
				
				//文号和工厂
				String factoryname=null; //厂家名称
				String approvedocno=goods.getApprovedocno();
				String registdocno=goods.getRegistdocno();
				Long factoryid=goods.getFactoryid(); //厂家ID
				if (factoryid!=null){
					String sql="select f.factoryname factoryname from pub_factory f where f.factoryid="+factoryid ; 
					List<Object> list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					if(list!=null&&list.size()>0) {  
			    		@SuppressWarnings("unchecked")
						Map<String,Object> temp=(Map<String,Object>)list.get(0);
			    		factoryname=(String)temp.get("FACTORYNAME"); 
					} 
				}
		
				//有可能选择的是不存在的批号,以下将参数传到后台分别设置出批号半屏修改或录入时的对象
				LotNumber findLot = findLot(newValue.toString(), goods);
				
				Date proddate = null;
				String lotno=String.valueOf(newValue);
				if (findLot.getEotstatus()!=null&&findLot.getEotstatus()<0) {
					
					canEditable("lotNumber.proddate", true);
					canEditable("lotNumber.invaliddate", true);
					
					LotNumber lotNumber=new LotNumber();
					lotNumber.setLotno(lotno);
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setRegistdocno(registdocno);
					lotNumber.setFactoryname(factoryname);
					lotNumber.setLotid(findLot.getLotid());
					
					setPropertyValueSilent("lotNumber", lotNumber);
					this.setPropertyValueSilent("lotid", findLot.getLotid()); 
					  this.setPropertyValueSilent("lotNumber.proddate", null);
					  this.setPropertyValueSilent("lotNumber.invaliddate", null);
					  
					if(validflag.equals(1L))
					{ 
						try
						{ 
							//将lotid和lotNumber对象设置到明细对象上
							stOfOrderDtl.setLotid(findLot.getLotid());
							stOfOrderDtl.setLotNumber(lotNumber);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
                else
				{
					setPropertyValueSilent("lotNumber", findLot);
					this.setPropertyValueSilent("lotid", findLot.getLotid());
					findLot.setGoods(goods);
					stOfOrderDtl.setLotNumber(findLot);
					stOfOrderDtl.setLotid(findLot.getLotid());
					canEditable("lotNumber.proddate", false);
					canEditable("lotNumber.invaliddate", false);
				}
			}
			else
			{
				showMessage("提示", "必须先录入货品");
				return;
			}
			
		}else {
			newValue = null;
			return;
		}
		
	}
	private LotNumber findLot(String lotno, Goods goods) {
		
		LotNumber lot = null;
		//发送请求到远程服务根据条件查询自定义输入的批号
		Courier reqCourier=new Courier();
		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
    	EOTReqHelper reqHelper=new EOTReqHelper();
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_findLot");
		
		//取得返回参数
		Map<String,Object> paramMap=respCourier.getParamMap();
		if(paramMap!=null) {
			lot=(LotNumber)paramMap.get("lotNumber");
		}
		return lot;
	}

	/**
	 * Builds a list holding one HighQuery on "sql_wheres", whose value is an SQL fragment in which
	 * {alias} stands for the picker's own table. Because the storage id is read before the field
	 * name is checked, storage must be set before any picker opens.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StOfOrderDtl stofOrderDtl = (StOfOrderDtl)this.getFormObject();
		Long entryid = stofOrderDtl.getStOfOrder().getEntryid();
		Long goodsid = (Long) this.getPropertyValue("goodsid");
		Storage storage = (Storage) getItemValue("storage");
		Long storageid = storage.getStorageid();
		if(fieldName.equals("batchid")){
			//选择商品后，选择的批号根据该商品过滤
			//选择规格后，选择的批号根据该商品+规格过滤
			Long goodsdtlid = stofOrderDtl.getGoodsDetail().getGoodsdtlid();
			// With no goods chosen, a dialog is shown and the condition 1>2 is returned. That
			// condition matches no rows, so the picker opens empty instead of listing everything.
			if(ObjectHelper.isNULL(goodsid))
			{
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			// Once a pack detail is chosen, batches are limited to that goods and pack detail;
			// otherwise only the goods filter is applied.
			if(goodsdtlid != null)
			{
				String wheres = "exists (select batchid from bms_batch_def b where b.goodsid= "+goodsid+"and b.goodsdtlid= "+goodsdtlid+"and b.batchid = {alias}.batchid)";
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			String wheres = "exists (select batchid from bms_batch_def b where b.goodsid= "+goodsid+" and b.batchid ={alias}.batchid)";
			HighQuery query= new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		 
		if(fieldName.equals("lotNumber.lotid")){
			if(ObjectHelper.isNULL(goodsid))
			{
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			{
				// Lots are limited to the lot definitions of the chosen goods.
				String wheres = "exists (select lotid from bms_lot_def b where b.goodsid= "+goodsid+" and b.lotid ={alias}.lotid)";
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
		}    
		else if(fieldName.equals("stPos.posid"))
		{ 
			// Positions must be in use (usestatus 1) and belong to a storehouse of the physical
			// store linked to this storage account. A null or negative storage id falls through to
			// the prompt and the empty 1>2 filter.
			if(storageid!=null&&storageid>=0){
				String wheres  =" exists (select posid from bms_storer_pos  t where t.usestatus=1 and t.sthouseid in (select sthouseid from bms_st_storehouse where storerid=(select  phystoreid from bms_st_def where storageid="+storageid+")) and {alias}.posid = t.posid)";
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			JOptionPane.showMessageDialog(null, "请先选择保管账！");
			HighQuery query= new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		else if(fieldName.equals("goods.opcode"))
		{
			HighQuery query= new HighQuery();
			query.setProperties("sql_wheres");
			// Goods are limited to those linked to the parent order's entryid, excluding accflag
			// 5; nvl lets a null accflag count as 0, so it is kept.
			String wheres = " exists (select goodsid from pub_entry_goods t where t.goodsid = {alias}.goodsid and t.entryid="+entryid+") and nvl({alias}.accflag,0)<>5";
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class); 
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		else if(fieldName.equals("goodsDetail.goodsdtlid"))
		{
			if(ObjectHelper.isNULL(goodsid))
			{
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			// Pack details are limited to those belonging to the chosen goods.
			String wheres = " exists(select goodsdtlid from pub_goods_detail d where d.goodsdtlid ={alias}.goodsdtlid and d.goodsid="+goodsid+" )";
			HighQuery query= new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		else if(fieldName.equals("goodsuseunit"))
		{
			if(ObjectHelper.isNULL(goodsid))
			{
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query= new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			// Units are limited to the chosen goods, excluding any unit whose pack detail has
			// usestatus 0 or 2.
			String wheres = " {alias}.goodsid ="+goodsid+" and not exists (select 1 from pub_goods_detail t where t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			HighQuery query= new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		
		
		// Fields not handled above use the base form's filters.
		return super.getPickerOtherWheres(fieldName);
	}
	// 实例化日志类
	private Logger logger = LoggerFactory.getLogger(StOfOrderDtlForm.class);

}
