/*
 * Three parallel operations each toggle one selection flag (supply, business or leader) on a quote
 * line and clear the same flag on every other line under that master, leaving at most one chosen
 * line per master. Each first reads the master NewgoodsQueryprice through findByPKWithLock. It
 * refuses when the master's choosestatus equals its stage (1, 2 or 3), then locks the line, flips
 * its flag, zeroes the siblings, and updates the line last. Class-level @Transactional wraps each
 * call, so all these updates commit or fail together.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newsupplyQuerypriceService")
@Transactional
public class NewsupplyQuerypriceService extends PubService {

	Logger logger = Logger.getLogger(NewsupplyQuerypriceService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * All three selection methods perform their locking reads, queries and updates through this
	 * DAO.
	 */
	@Autowired
	@Qualifier(value = "newsupplyQuerypriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/*
	 * 切换采购最优选择标记，同一主单下其他明细的标记清零（已审批通过的单据不能再选择）
	 */
	public NewsupplyQueryprice subestChoose(
			NewsupplyQueryprice newsupplyQueryprice) {
		NewsupplyQueryprice newsupply = null;
		try {
			// seqid comes from the caller's object, not from the stored line, so callers must set
			// both seqid and seqdtlid. Siblings are found under whatever master the caller names.
			Long seqid = newsupplyQueryprice.getSeqid();
			// 加锁读取主对象
			NewgoodsQueryprice newGoodsQueryPrice = (NewgoodsQueryprice) this.dao
					.findByPKWithLock(NewgoodsQueryprice.class, "seqid", seqid);
			// A null status counts as 0, so it never blocks. Only status 1 blocks this method; a
			// master at status 2 or 3 still allows the supply choice.
			Long choosestatus = newGoodsQueryPrice.getChoosestatus();
			if (choosestatus == null) {
				choosestatus = 0l;
			}
			if (choosestatus.equals(1l)) {
				throw new EOTException("\u8bf7\u9009\u62e9\u672a\u7ecf\u8fc7\u5ba1\u6279\u901a\u8fc7\u7684\u91c7\u8d2d\u9009\u62e9\u6700\u4f18\u5355\u636e");
			}
			Long seqdtlid = newsupplyQueryprice.getSeqdtlid();
			newsupply = (NewsupplyQueryprice) this.dao.findByPKWithLock(
					NewsupplyQueryprice.class, "seqdtlid", seqdtlid);
			if (newsupply == null) {
				throw new EOTException("ID\u4e3a:" + seqdtlid + "\u7684\u8be2\u4ef7\u5355\u4e0d\u5b58\u5728");
			}
			// The flag toggles: null becomes 1, 0 becomes 1, and 1 (or any other non-zero value
			// such as 2) becomes 0. Calling twice therefore deselects the line again.
			Long suchooseflag = newsupply.getSuchooseflag();
			if (suchooseflag != null && !suchooseflag.equals(0L)) {
				newsupply.setSuchooseflag(0L);
			} else {
				newsupply.setSuchooseflag(1L);
			}
			List dtllist = this.dao.findByProperty(NewsupplyQueryprice.class,
					"seqid", seqid);
			// The selected line also matches seqid, so it is skipped by id to keep its new value.
			// Every other line is updated even if its flag is already 0.
			for (int i = 0; i < dtllist.size(); i++) {
				NewsupplyQueryprice newsuly = (NewsupplyQueryprice) dtllist
						.get(i);
				Long seqdtlsid = newsuly.getSeqdtlid();
				if (!seqdtlsid.equals(seqdtlid)) {
					newsuly.setSuchooseflag(0L);
					this.dao.update(newsuly);
				}
			}
			this.dao.update(newsupply);
		} catch (Exception e) {
			if ((e instanceof EOTException)) {
				throw (EOTException) e;
			}
			throw new EOTException("\u9009\u62e9\u5931\u8d25");
		}
		return newsupply;
	}

	/**
	 * Same steps as subestChoose, but it is blocked only when choosestatus is 2 and it works on
	 * busichooseflag. Example: a master at status 1 still permits a business choice.
	 */
	public NewsupplyQueryprice busibestChoose(
			NewsupplyQueryprice newsupplyQueryprice) {
		NewsupplyQueryprice newsupply = null;
		try {
			Long seqid = newsupplyQueryprice.getSeqid();
			// 加锁读取主对象
			NewgoodsQueryprice newGoodsQueryPrice = (NewgoodsQueryprice) this.dao
					.findByPKWithLock(NewgoodsQueryprice.class, "seqid", seqid);
			Long choosestatus = newGoodsQueryPrice.getChoosestatus();
			if (choosestatus == null) {
				choosestatus = 0l;
			}
			if (choosestatus.equals(2l)) {
				throw new EOTException("\u8bf7\u9009\u62e9\u672a\u7ecf\u8fc7\u5ba1\u6279\u901a\u8fc7\u7684\u4e1a\u52a1\u9009\u62e9\u6700\u4f18\u5355\u636e");
			}
			Long seqdtlid = newsupplyQueryprice.getSeqdtlid();
			newsupply = (NewsupplyQueryprice) this.dao.findByPKWithLock(
					NewsupplyQueryprice.class, "seqdtlid", seqdtlid);
			if (newsupply == null) {
				throw new EOTException("ID\u4e3a:" + seqdtlid + "\u7684\u8be2\u4ef7\u5355\u4e0d\u5b58\u5728");
			}
			// Toggle example: a null or 0 flag becomes 1, and any non-zero value becomes 0.
			Long busichooseflag = newsupply.getBusichooseflag();
			if (busichooseflag != null && !busichooseflag.equals(0L)) {
				newsupply.setBusichooseflag(0L);
			} else {
				newsupply.setBusichooseflag(1L);
			}
			List dtllist = this.dao.findByProperty(NewsupplyQueryprice.class,
					"seqid", seqid);
			// Zeroes busichooseflag on every other line of the same seqid, so only the line
			// flipped above can remain at 1.
			for (int i = 0; i < dtllist.size(); i++) {
				NewsupplyQueryprice newsuly = (NewsupplyQueryprice) dtllist
						.get(i);
				Long seqdtlsid = newsuly.getSeqdtlid();
				if (!seqdtlsid.equals(seqdtlid)) {
					newsuly.setBusichooseflag(0L);
					this.dao.update(newsuly);
				}
			}
			this.dao.update(newsupply);
		} catch (Exception e) {
			if ((e instanceof EOTException)) {
				throw (EOTException) e;
			}
			throw new EOTException("\u9009\u62e9\u5931\u8d25");
		}
		return newsupply;
	}

	/**
	 * Same steps as the other two, but it is blocked only when choosestatus is 3 and it works on
	 * leaderchooseflag.
	 */
	public NewsupplyQueryprice leaderbestChoose(
			NewsupplyQueryprice newsupplyQueryprice) {
		NewsupplyQueryprice newsupply = null;
		try {

			// seqdtlid is read before the master lock here, which does not change the result since
			// the input object is not reloaded.
			Long seqdtlid = newsupplyQueryprice.getSeqdtlid();
			Long seqid = newsupplyQueryprice.getSeqid();
			// 加锁读取主对象
			NewgoodsQueryprice newGoodsQueryPrice = (NewgoodsQueryprice) this.dao
					.findByPKWithLock(NewgoodsQueryprice.class, "seqid", seqid);
			Long choosestatus = newGoodsQueryPrice.getChoosestatus();
			if (choosestatus == null) {
				choosestatus = 0l;
			}
			if (choosestatus.equals(3l)) {
				throw new EOTException("\u8bf7\u9009\u62e9\u672a\u7ecf\u8fc7\u5ba1\u6279\u901a\u8fc7\u7684\u9886\u5bfc\u9009\u62e9\u6700\u4f18\u5355\u636e");
			}
			newsupply = (NewsupplyQueryprice) this.dao.findByPKWithLock(
					NewsupplyQueryprice.class, "seqdtlid", seqdtlid);
			if (newsupply == null) {
				throw new EOTException("ID\u4e3a:" + seqdtlid + "\u7684\u8be2\u4ef7\u5355\u4e0d\u5b58\u5728");
			}
			Long leaderchooseflag = newsupply.getLeaderchooseflag();
			if (leaderchooseflag != null && !leaderchooseflag.equals(0L)) {
				newsupply.setLeaderchooseflag(0l);
			} else {
				newsupply.setLeaderchooseflag(1L);
			}
			List dtllist = this.dao.findByProperty(NewsupplyQueryprice.class,
					"seqid", seqid);
			// Clears leaderchooseflag on all sibling lines before the selected line is saved,
			// keeping at most one leader choice per master.
			for (int i = 0; i < dtllist.size(); i++) {
				NewsupplyQueryprice newsuly = (NewsupplyQueryprice) dtllist
						.get(i);
				Long seqdtlsid = newsuly.getSeqdtlid();
				if (!seqdtlsid.equals(seqdtlid)) {
					newsuly.setLeaderchooseflag(0L);
					this.dao.update(newsuly);
				}
			}
			this.dao.update(newsupply);
		} catch (Exception e) {
			// EOTExceptions from the checks pass through unchanged; anything else becomes the
			// generic failure message.
			if ((e instanceof EOTException)) {
				throw (EOTException) e;
			}
			throw new EOTException("\u9009\u62e9\u5931\u8d25");
		}
		return newsupply;
	}
}
