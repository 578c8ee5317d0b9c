/*
 * Requires approval when a line's unit price is higher than the last purchase price of the same
 * goods from the same supplier. The last price comes from the line itself when it is set.
 * Otherwise it comes from the first matching BMS_GOODS_SUPRICE_CHAPP row, keyed by goods and the
 * document's entryid, and defaults to zero when there is no row or no value. The three-argument
 * overload delegates with a null business key.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 判断本次采购价是否大于上次采购价
 *
 */
public class AppPriveImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);

		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		SuConDoc suConDoc = (SuConDoc) param.get("doc");
		BigDecimal lastprice = suConDtl.getLastprice();//上次采购价格
		Long goodsid = suConDtl.getGoodsid();
		Long entryid = suConDoc.getEntryid();
		// The lookup runs only when the line carries no last price; a last price already on the
		// line, including zero, is used as it is.
		if(lastprice == null) {
			String sql = "select c.lastprice lastprice  from  BMS_GOODS_SUPRICE_CHAPP c  where c.goodsid=:goodsid and c.entryid=:entryid";
			Map params = new HashMap<String,Object>();
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);
			List pricelist = dao.executeSelect(sql,params);
			if(pricelist != null && pricelist.size() > 0){
				Map priceMap=(Map) pricelist.get(0) ;//上次的进价
				lastprice = (BigDecimal) priceMap.get("LASTPRICE");
				if(lastprice == null){
					lastprice = BigDecimal.ZERO;
				}
			}else{
				//若上次没有采购过值给0
				lastprice = BigDecimal.ZERO;
			}

		}

		//本次的进价
		BigDecimal unitprice = suConDtl.getUnitprice();
		//本次的进价 大于 上次的进价
		if(unitprice.compareTo(lastprice) == 1){
			approveResult.setNeedApprove(true);
			// The message is chosen by identity with the BigDecimal.ZERO constant, which is the
			// object the defaults above assign, so those paths produce the first-purchase message.
			if(lastprice == BigDecimal.ZERO){
				approveResult.setMsg("该货品是首次采购;");
			}else{
				approveResult.setMsg("本次采购价大于上次采购价;");
			}
		}
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}
