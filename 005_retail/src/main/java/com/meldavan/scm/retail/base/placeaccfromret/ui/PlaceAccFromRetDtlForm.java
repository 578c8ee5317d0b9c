/*
 * Edits one return-receipt detail line. It limits the storage-position picker to positions under
 * the chosen storage's physical store, and it checks the entered quantities before a save.
 * getPickerOtherWheres reads the current "accstorage" value and returns extra HighQuery filters
 * for the "accstPos.posno" picker. onCheck stops at the first failed rule, shows a warning, and
 * only calls the parent check once every local rule passes.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实体名称：退货收货明细录入窗口
 */
public class PlaceAccFromRetDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public PlaceAccFromRetDtlForm(PlaceAccFromRetDtl placeAccFromRetDtl, String modelid) {
		super(placeAccFromRetDtl, modelid);
		setId(modelid);
	}
	// 属性编辑窗口的分组页

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}

	// 窗口打开后是否自动加载Binding控件的值
	public boolean getInitFlag() {
		return false;
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		Storage storage=(Storage)this.getPropertyValue("accstorage");
		// Only the position picker gets custom filters; every other field uses the parent's
		// filters unchanged.
		if(fieldName.equals("accstPos.posno")){
			if(storage==null||storage.getStorageid()==null){
				// 未选仓库时不返回任何货位
				query = new HighQuery();
				query.setProperties("posid");
				query.setValue1(false);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}else{
				// 只显示该仓库所属库房下的货位
				Long storerid=storage.getPhystoreid();
				// The filter is a raw SQL subquery that matches storehouses by the storage's
				// physical store id, with {alias} left in the text for the query layer.
				String wheres = "{alias}.sthouseid  in (select sthouseid from bms_st_storehouse  where  storerid="+storerid+")";
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
			}
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	// 保存前的验证

	public boolean onCheck() {
		Long goodsunitflag = null;// 货位单位类型
		BigDecimal goodsqty = BigDecimal.ZERO;//退货数量
		BigDecimal actualqty = BigDecimal.ZERO;//收货数量

		StPos stPos = (StPos) this.getPropertyValue("accstPos");// 货位
		if (stPos == null) {// 收货货位为空
			showMessage("警告", "收货货位不能为空");
			return false;
		}
		goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		if (goodsqty == null){
			goodsqty = BigDecimal.ZERO;
		}
		actualqty = (BigDecimal) this.getPropertyValue("actualqty");
		// A missing quantity counts as zero. For example, an empty goodsqty with actualqty 5
		// becomes 5 > 0, so the line is rejected.
		if(actualqty == null)
			actualqty=BigDecimal.ZERO;
		if( actualqty.compareTo(BigDecimal.ZERO) == 0 ){//收货数量不能为零
			showMessage("警告", "收货数量不能为零");
			return false;
		}
		if (actualqty.compareTo(goodsqty) > 0) {// 收货数量不能大于该货品的退货数量
			showMessage("警告", "收货数量不能大于该货品的退货数量");
			return false;
		}
		goodsunitflag = stPos.getGoodsunitflag();// 货位单位类型
		// For example, with a packsize of 12, an actualqty of 30 leaves remainder 6 and is
		// rejected, while 36 leaves 0 and passes.
		if(goodsunitflag.equals(1L)){//整件货位的数量必须为包装的整倍数
			// actualqty cannot be null at this point, because a null value was turned into zero
			// and rejected above.
			actualqty = (BigDecimal) this.getPropertyValue("actualqty");
			BigDecimal packsize = (BigDecimal)this.getPropertyValue("goodsDetail.packsize");
			if(actualqty.remainder(packsize).compareTo(new BigDecimal("0"))!= 0){
				showMessage("提示", "整件货位的收货数量必须是包装大小的整倍数！");
				return false;
			}
		}		
		// Only after all local rules pass does the parent's validation decide the result.
		return super.onCheck();

	}

	/**
	 * 日志管理器
	 */

	private Logger logger = LoggerFactory.getLogger(PlaceAccFromRetDtlForm.class);
}
