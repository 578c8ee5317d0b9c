/*
 * Works out replenishment quantities and turns a storage quantity complement record into a new
 * stock adjustment application. getReqqty looks up the stored goods detail to read its pack size,
 * then scales the requested quantity by that pack size. genReqGoodsOrder re-reads the complement
 * under a lock, copies its storages, goods and entry into a fresh StApplyAdjust, and saves it
 * through the injected dao. Both methods are independent, so a caller can pass the getReqqty
 * result as the refapplyqty of genReqGoodsOrder. Every failure is logged and then rethrown
 * unchanged.
 */
package com.meldavan.scm.st.order.Stqtywarn.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;
import com.meldavan.scm.st.service.StService;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storageQtyWarnService")
@Transactional
public class StorageQtyWarnService extends StService {
	Logger logger = Logger.getLogger(StorageQtyWarnService.class);

	/**
	 * Spring injects this through setDao with the storageQtyWarnDao bean; getReqqty reaches it
	 * through getDao(), and genReqGoodsOrder uses the field directly.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "storageQtyWarnDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Needs entity to be a StorageQtyComplement, or the cast fails; the result is either goodsqty
	 * itself or a product of the pack size.
	 */
	public BigDecimal getReqqty(BigDecimal goodsqty, EOTEntity entity) throws Exception {
		try {
			StorageQtyComplement stqtywarn = (StorageQtyComplement) entity;

			GoodsDetail goodsdetail = stqtywarn.getGoodsDetail();

			// A complement with no goods detail stops here, before any lookup, and the message
			// carries its complementid.
			if (goodsdetail == null) {
				throw new Exception("单据ID" + stqtywarn.getComplementid() + "没有货品明细信息！");
			}

            // Only the id of the attached detail is trusted: the row is re-read so that the pack
            // size comes from stored data.
            GoodsDetail found = (GoodsDetail) this.getDao().findByPK(GoodsDetail.class, "goodsdtlid", goodsdetail.getGoodsdtlid());
            
            if (found == null){
                throw new Exception("查询货品包装数量失败，货品明细ID：" + goodsdetail.getGoodsdtlid());
            }
            // From here on the re-read detail replaces the one that was on the entity.
            goodsdetail = found;
				
			BigDecimal picksize = goodsdetail.getPacksize();		//包装量

			// 按包装量折算结果为0时，直接返回原数量
			if ((DoubleArith.compareTo(DoubleArith.div(goodsqty, picksize), BigDecimal.ZERO)) == 0) {
				return goodsqty;
			}

			// 再次按包装量计算补货的数量
			BigDecimal newqty = DoubleArith.mul(picksize, DoubleArith.round_up(DoubleArith.div(goodsqty, picksize, 10), 2));

			return newqty;
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}

	/**
	 * @param entity
	 *            要操作的对象
	 * @param refapplyqty
	 *            补货的数量
	 */
	public EOTEntity genReqGoodsOrder(EOTEntity entity, BigDecimal refapplyqty) throws Exception {
		// The passed entity only supplies complementid; everything copied into the new adjustment
		// comes from the locked row.
		try {
			StorageQtyComplement stqtywarn = (StorageQtyComplement) entity;
			// findByPKWithLock reads the complement again under a lock, so a concurrent generation
			// from the same record waits instead of working on stale storages or goods.
			stqtywarn = (StorageQtyComplement) dao.findByPKWithLock(StorageQtyComplement.class, "complementid", stqtywarn.getComplementid());
			StApplyAdjust stapplyadjust = new StApplyAdjust();

			stapplyadjust.setTostorage(stqtywarn.getStorage());							// 目标库存
			stapplyadjust.setEotstatus(EOTConstant.EOTSTATUS_NEW);							// 状态
			stapplyadjust.setFromstorage(stqtywarn.getFromStorage());						// 源库存
			stapplyadjust.setGoods(stqtywarn.getGoods());									// 货品
			stapplyadjust.setGoodsDetail(stqtywarn.getGoodsDetail());						// 货品明细
			// Both the reference quantity and the applied quantity start from the same value,
			// while the placed quantity starts at zero.
			stapplyadjust.setRefapplyqty(refapplyqty);
			stapplyadjust.setApplyqty(refapplyqty);											// 实际补货的数量
			stapplyadjust.setPlaceqty(BigDecimal.ZERO);
			stapplyadjust.setUsestatus(0L);
			stapplyadjust.setEntry(stqtywarn.getEntry());
			// The input user comes from getErpServerUser inherited from StService, and the
			// creation date comes from the dao's server clock, not from the client.
			stapplyadjust.setInputMan(getErpServerUser());
			stapplyadjust.setCredate(dao.getServerSysDate());
			dao.saveOrUpdate(stapplyadjust);

			// The locked complement is returned rather than the new adjustment, and this method
			// does not change it.
			return stqtywarn;
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}
}
