/*
 * Service for open-new-shop request documents. confirm moves a temporary header and all its detail
 * lines to the confirmed status. fromSaGoods builds a per-goods sales summary from one place
 * point's sale records. Both go through the EOTDao injected under the openNewshopDao qualifier.
 * The class-level @Transactional runs each public method in one transaction, so the row locks
 * taken in confirm last until it returns.
 */
package com.meldavan.scm.retail.base.opennewshop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.pub.constant.ReqSupplyDtlStatus;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopDtl;
import com.meldavan.scm.retail.service.RetailService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("openNewshopService")
@Transactional
public class OpenNewshopService extends RetailService {

	Logger logger = Logger.getLogger(OpenNewshopService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("openNewshopDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	 public OpenNewshop confirm(OpenNewshop openNewshop) throws Exception {
			OpenNewshop openNewshops = null;
			try  {
				Long reqsupplyid = openNewshop.getReqsupplyid();
				// The header row is locked by reqsupplyid, so two concurrent confirms cannot both
				// pass the status check below.
				openNewshops = (OpenNewshop) dao.findByPKWithLock(
						OpenNewshop.class, "reqsupplyid", reqsupplyid);
				if (openNewshops == null)
					throw new EOTException("您选择的单据不存在");
				// 判断操作标记
				Long usestatus = openNewshops.getUsestatus();
				// Only status 0 may be confirmed; null or any other value, such as a document that
				// is already confirmed, is rejected.
				if (usestatus == null || usestatus != 0)
					throw new EOTException("请选择临时的单据进行确定");

				// Every detail row is locked before any is changed; an empty list leaves only the
				// header to update.
				List dtllist = dao.findByPropertyWithLock(OpenNewshopDtl.class,
						"reqsupplyid", reqsupplyid);
				if (dtllist.size() > 0) {
					for (int i = 0; i < dtllist.size(); i++) {
						OpenNewshopDtl openNewshopDtl = (OpenNewshopDtl) dtllist
								.get(i);
						openNewshopDtl.setUsestatus(ReqSupplyDtlStatus.COMFIRM);
						dao.update(openNewshopDtl);
					}
				}
				// The header is updated after its details, so every detail already carries COMFIRM
				// when the header is returned.
				openNewshops.setUsestatus(ReqSupplyUsestatus.COMFIRM);
				dao.update(openNewshops);
				return openNewshops;
			}catch (EOTException e) {
				if (e instanceof EOTException)
					throw (EOTException) e;
				e.printStackTrace();
				throw new EOTException("确定失败");
			}
		}

	public List fromSaGoods(Long placepointid, Long thisplacepointid,
				Date startday, Date endday, Long days) {
			List list = new ArrayList();
			// Both bounds are cut to yyyy-mm-dd day strings, so any time of day on startday or
			// endday is ignored.
			String startdays = DateHelper.dateToDayString(startday);
			String enddays = DateHelper.dateToDayString(endday);
			try{
				// avgqty divides the summed quantity by the inclusive day count: startday the 1st
				// and endday the 10th give a divisor of 10, so 25 units give 2.5000. Comparing
				// credate against endday plus one keeps sales made during the last day. Goods
				// listed in GPCS_FORBID_REQGOODS for thisplacepointid are left out.
				String sql = "select c.goodsid,c.goodsdtlid,c.totalqty,"
						+ "e.opcode,e.goodsname,e.goodstype,e.goodsunit,e.prodarea,"
						+ "d.packname,d.packsize,e.minreqgoodsqty,d.usestatus,"
						+ "c.avgqty from  pub_goods e," 
						+ "PUB_GOODS_DETAIL d,"
						+ "(select goodsid,goodsdtlid,sum(goodsqty) totalqty," 
						+ "round(sum(goodsqty)/(to_date('"+ enddays+ "','yyyy-mm-dd')+1-to_date('"+ startdays+ "','yyyy-mm-dd')),4) avgqty from "
						+ "gresa_sa_doc a, gresa_sa_dtl b where a.rsaid=b.rsaid "
						+ "and rsatype=1 and a.credate between to_date('"+ startdays+ "','yyyy-mm-dd')"
						+ " and to_date('"+ enddays+ "','yyyy-mm-dd')+1 and a.placepointid="
						+ placepointid
						+ " and not exists(select 1 "
						+ "from GPCS_FORBID_REQGOODS where goodsid=b.goodsid and placepointid="
						+ thisplacepointid
						+ ") group by goodsid,goodsdtlid) c "
						+ "where d.GOODSDTLID=c.goodsdtlid and e.GOODSID=c.goodsid "
						+ "and d.GOODSID=d.GOODSID";
				list = dao.executeSelect(sql);
				return list;
			}catch (Exception e) {
				// Any query failure becomes an EOTException with a fixed message, and the original
				// exception is not attached.
				throw new EOTException("查询货品销售信息失败");
			}
		
		}
	
	
	public void test(){
		try {
			List<EOTEntity> find = getDao().find("From ManualsupplyDtl");
			System.out.println(find);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
