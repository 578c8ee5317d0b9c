/*
 * Flags a line when current stock of the goods plus this purchase quantity would exceed the upper
 * stock limit set for the goods and the document's supplier. Stock is summed over all
 * bms_st_qty_lst rows for the goods, and the limit is read from the first matching SuBusiacc. A
 * missing, null or non-positive limit means there is no limit. The three-argument overload
 * delegates with a null business key.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 加货品库存是否超过库存上限
 *
 */
public class AppUpqtyImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);
		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		SuConDoc suConDoc = (SuConDoc) param.get("doc");

		Long goodsid = suConDtl.getGoodsid();//入网商品ID
		BigDecimal goodsqty = suConDtl.getGoodsqty();//采购数量
		Long entryid = suConDoc.getEntryid();//供应商编码

		//1.加货品采购后在库数量
		String sql = "select sum(busiqty) from bms_st_qty_lst where goodsid="+goodsid;
		List qtylist = dao.executeSelect(sql);
		// An aggregate with no group by returns one row, so the first row is read. Its sum is null
		// when the goods has no stock rows, and it then counts as zero.
		Map map = (Map) qtylist.get(0);
		BigDecimal busiqty = (BigDecimal) map.get("SUM(BUSIQTY)");//库存
		if(busiqty == null){
			busiqty = BigDecimal.ZERO;
		}

		//2.判断货品库存
		// * null或 0没有上限 有上限则去判断加货品库存和本次采购的量是否大于上限
		BigDecimal upqty = BigDecimal.ZERO;//上限
		String hql = "From SuBusiacc as busi where busi.goodsid="+goodsid+" and busi.entryid="+entryid;
		List subusilist = dao.executeHqlSelect(hql);
		if(subusilist.size() > 0){
			SuBusiacc suBusiacc = (SuBusiacc) subusilist.get(0);
			upqty = suBusiacc.getUpqty();//上限值
			// The sum must be strictly above the limit. With a limit of 100 and stock of 80, a
			// quantity of 20 gives 100 and passes, while 21 gives 101 and is flagged.
			if(!ObjectHelper.isNULL(upqty) && (upqty.compareTo(BigDecimal.ZERO)>0 && DoubleArith.add(busiqty, goodsqty).compareTo(upqty)==1)  ) {
				approveResult.setNeedApprove(true);
				approveResult.setMsg("本次采购量("+goodsqty+")加货品库存("+busiqty+")超过库存上限("+upqty+");");
			}
		}

		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}
