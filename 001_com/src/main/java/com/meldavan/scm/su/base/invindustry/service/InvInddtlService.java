/*
 * Copies the invoice details entered on one refund detail into the matching purchase invoice
 * requirement. commitInv locks and reloads the detail, then reads its header for entry, supplier
 * and invoice company. It then updates an existing requirement detail, adds one to an existing
 * requirement document, or first creates the document through genInvReqDoc. The DAO is injected by
 * setDao with the invInddtlDao bean and returned by getDao for the inherited PubService calls.
 */
package com.meldavan.scm.su.base.invindustry.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invInddtlService")
@Transactional
public class InvInddtlService extends PubService {
	Logger logger = Logger.getLogger(InvInddtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	public InvInddtl commitInv(InvInddtl invInddtl) throws Exception {
		// 锁住该细单后重新获取细单信息
		Long dtlid = invInddtl.getDtlid();
		
		String sql = " select * from BMS_SU_HIGHMONEY_DTl where dtlid= "
				+ dtlid + " for update";
		// FOR UPDATE holds the detail row for the rest of the transaction, so two commits of the
		// same detail run one after the other; the reload reads the locked state.
		dao.executeSelect(sql);

		invInddtl = (InvInddtl) dao.findByPK(InvInddtl.class, "dtlid", dtlid);
		
		Long docid = invInddtl.getDocid();
		String recinvcompany = invInddtl.getRecinvcompany();
		Long invtype = invInddtl.getInvtype();
		BigDecimal taxeunit = invInddtl.getTaxeunit();
		String invnocont = invInddtl.getInvnocont();
		String fjreq = invInddtl.getFjreq();
		
		InvInd invInd = (InvInd)this.getDao().findByPK(InvInd.class, "docid", docid);
		//回插到采购发票要求中去，查询对应的采购发票要求明细是否存在
		if(recinvcompany==null||recinvcompany.equals("")||invnocont==null||invnocont.equals("")){
			throw new EOTException("细单数据不完善，操作失败");
		}
		// A requirement detail matches on the header's entryid and supplyid, the detail's goodsid,
		// and an invnocomid equal to the header's compid. Only the first row found is updated.
		String sql2 = "SELECT dtl.* FROM BMS_SU_INVREQ_Dtl dtl,BMS_SU_INVREQ_Doc doc  WHERE dtl.docid=doc.docid AND doc.entryid="+invInd.getEntryid()+" AND doc.supplyid="+invInd.getSupplyid()
				+ " and dtl.invnocomid="+invInd.getCompid() + " AND doc.goodsid=" + invInddtl.getGoodsid();
		List<Map> excuteSelect2 = this.getDao().executeSelect(sql2);
		if(excuteSelect2.size()>0){
			EOTMap map = (EOTMap)excuteSelect2.get(0);
			Long dtlid2 = map.getLong("dtlid");
			InvReqDtl invReqDtl = (InvReqDtl)this.getDao().findByPK(InvReqDtl.class, "dtlid", dtlid2);
			
			invReqDtl.setRecinvcompany(recinvcompany);
			invReqDtl.setInvnocont(invnocont);
			invReqDtl.setInvtype(invtype);
			invReqDtl.setTaxeunit(taxeunit);
			invReqDtl.setFjreq(fjreq);
			
			dao.update(invReqDtl);
		}else{
			// With no matching detail, the document is looked up without the invoice-company
			// filter, and a new detail is attached to the first one with status 1, modmanid 0 and
			// an automatic-insert memo.
			String sql3 = "SELECT * from BMS_SU_INVREQ_Doc doc  WHERE doc.entryid="+invInd.getEntryid()+" AND doc.supplyid="+invInd.getSupplyid()+" AND doc.goodsid=" + invInddtl.getGoodsid();
			List<Map> excuteSelect3 = this.getDao().executeSelect(sql3);
			if(excuteSelect3.size()>0){
				EOTMap map = (EOTMap)excuteSelect3.get(0);
				Long docid2 = map.getLong("docid");
				InvReqDtl invReqDtl = new InvReqDtl();
				
				invReqDtl.setRecinvcompany(recinvcompany);
				invReqDtl.setInvnocont(invnocont);
				invReqDtl.setInvtype(invtype);
				invReqDtl.setTaxeunit(taxeunit);
				invReqDtl.setFjreq(fjreq);
				invReqDtl.setDocid(docid2);
				invReqDtl.setUsestatus(1L);
				invReqDtl.setModdate(getServerDate());
				invReqDtl.setModmanid(0L);
				invReqDtl.setMemo("自动插入");
				invReqDtl.setInvnocomid(invInd.getCompid());
				
				save(invReqDtl);
			}else{
				Long goodsid = invInddtl.getGoodsid();
				Long supplyid = invInd.getSupplyid();
				Long entryid = invInd.getEntryid();
				// With no document either, genInvReqDoc builds one for entry, supplier and goods.
				// If it returns null, nothing is written on the requirement side.
				InvReqDoc invReqDoc = genInvReqDoc(entryid, supplyid, goodsid);
				if(invReqDoc!=null){
					InvReqDtl invReqDtl = new InvReqDtl();
					
					invReqDtl.setRecinvcompany(recinvcompany);
					invReqDtl.setInvnocont(invnocont);
					invReqDtl.setInvtype(invtype);
					invReqDtl.setTaxeunit(taxeunit);
					invReqDtl.setFjreq(fjreq);
					invReqDtl.setDocid(invReqDoc.getDocid());
					invReqDtl.setUsestatus(1L);
					invReqDtl.setModdate(getServerDate());
					invReqDtl.setModmanid(0L);
					invReqDtl.setMemo("自动插入");
					invReqDtl.setInvnocomid(invInd.getCompid());
					
					save(invReqDtl);
				}
			}
		}
		// The refund detail itself is updated on every path that gets past the checks.
		dao.update(invInddtl);

		return invInddtl;
	}

	@Autowired
	@Qualifier("invInddtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
