/*
 * Entry form for one real-count row under a stock-count header. The batch, lot and goods detail
 * pickers are limited to the row's goods and open only after goods are entered. The position
 * picker is limited to storehouses of the header's storage. onCheck matches the filled batch, lot
 * and position fields against the flags of the header's storage before the base checks run.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 实盘表体录入表单
 */
public class RealQtyCutForm  extends EOTForm{

	private static final long serialVersionUID = 1L;

	 /**
	  * * 构造函数
	  * @param realQtyCut 表单操作的实体
	  * @param modelid 模型ID
	  */
	 public RealQtyCutForm(RealQtyCut realQtyCut,String modelid) {
	 	super(realQtyCut, modelid);
		 this.setId(modelid);
	 }
	 

	/* 取消初始化标志 */
	public boolean getInitFlag() {
		return false;//取消初始化标志
	}


	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		RealQtyCut realQtyCut=(RealQtyCut)getTmpFormObject();
		// The header and its Storage come from the row being edited, so the row must already carry
		// a header with a storage.
		TrQtyCutOrder trQtyCutOrder=realQtyCut.getTrQtyCutOrder();
		//只查询与表头保管账维护的货物相关的信息
		Storage storage=trQtyCutOrder.getStorage();
		Goods goods=realQtyCut.getGoods();
		// All three pickers share one condition: goods.goodsid equal to the goods of the current
		// row.
		if("batchNumber.batchid".equals(fieldName)||"lotNumber.lotid".equals(fieldName)
			||"goodsDetail.goodsdtlid".equals(fieldName)){
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");
			query.setValue1(goods.getGoodsid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if ("stPos.posid".equals(fieldName)) {
			HighQuery query = new HighQuery();
			// Same storehouse condition as the header form, but built from the storage of this
			// row's header, with its id written into the SQL text.
			String wheres = new StringBuilder(" {alias}.sthouseid in ( select sthouseid \t  from bms_st_storehouse \t ").append(
					"where storerid=(select phystoreid                     from bms_st_def").append(
							"                    where storageid=").append(storage.getStorageid()).append(
							"\t\t\t\t    )").append(" )").toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else{
			return super.getPickerOtherWheres(fieldName);
		}
	}


	/* 增加检查项 货品信息是否录入 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
		// The goods check reads the bound form property, not the working object.
		if("batchNumber.batchid".equals(pickerName)||"lotNumber.lotid".equals(pickerName)
				||"goodsDetail.goodsdtlid".equals(pickerName)){
			Object goodsidObj=getPropertyValue("goods.goodsid");
			if(ObjectHelper.isNULL(goodsidObj)){
				showMessage("提示","请先录入货品信息！");
				return false;
			}
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}


	@Override
	public boolean onCheck() {
		RealQtyCut realQtyCut=(RealQtyCut)getTmpFormObject();
		TrQtyCutOrder trQtyCutOrder=realQtyCut.getTrQtyCutOrder();
		//只查询与表头保管账维护的货物相关的信息
		Storage storage=trQtyCutOrder.getStorage();
		
		// Flags treat null as 0, which makes the matching field forbidden.
		Long batchflag=storage.getBatchflag()==null?0L:storage.getBatchflag();
		Long lotflag=storage.getLotflag()==null?0L:storage.getLotflag();
		Long posflag=storage.getPosflag()==null?0L:storage.getPosflag();
		Object batchidObj=getPropertyValue("batchNumber.batchid");
		Object lotidObj=getPropertyValue("lotNumber.lotid");
		Object posidObj=getPropertyValue("stPos.posid");
		
		//判断批次输入框为空  与其相对应的表头的batchflag值是否为0
		if(batchflag.equals(1L)){
			if(ObjectHelper.isNULL(batchidObj)){
				showMessage("提示","对应盘点表要求批次必填！");
				return false;
			}						
		}else if(batchflag.equals(0L)){//表头计算标志为0时，表体无需维护
			if(!ObjectHelper.isNULL(batchidObj))
				{
					showMessage("提示","对应盘点表不要求填写批次！~");
					return false;
				}
			}
		
		if(lotflag.equals(1L)){
			if(ObjectHelper.isNULL(lotidObj)){
				showMessage("提示","对应盘点表要求批号必填！");
				return false;
			}	
		}else if(lotflag.equals(0L)){//表头计算标志为0时，表体无需维护
		if(!ObjectHelper.isNULL(lotidObj))
			{
				showMessage("提示","对应盘点表不要求填写批号！");
				return false;
			}
		}
			
		
		if(posflag.equals(1L)){
			if(ObjectHelper.isNULL(posidObj)){
				showMessage("提示","对应盘点表要求货位必填！");
				return false;
			}						
		}else if(posflag.equals(0L)){//表头计算标志为0时，表体无需维护
		if(!ObjectHelper.isNULL(posidObj))
			{
				showMessage("提示","对应盘点表不要求填写货位！");
				return false;
			}
		}
		
		return super.onCheck();
	}


	private Logger logger = LoggerFactory.getLogger(RealQtyCutForm.class);

}
