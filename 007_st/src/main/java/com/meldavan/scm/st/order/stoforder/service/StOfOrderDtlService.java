/*
 * Voids detail lines of an inventory overage order on the server, choosing the path by the status
 * of the locked header, then closing the header once no line is left unvoided. invalid locks the
 * header by ofid. It sends a header with usestatus 1 to confirmedInvalid, sends one with approve
 * status 1, 2 or 3 and usestatus 2 to doInvalid, and rejects every other case. confirmedInvalid
 * also removes the temporary voucher rows and stock-in records for the line, through delcerttmp
 * and delstin inherited from StService. All DAO calls run inside the class-level transaction.
 */
package com.meldavan.scm.st.order.stoforder.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderDtlService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * Description: 账务类型为存货报溢,记账，分存货报溢单细单service
 * </p>
 */
@Service("stOfOrderDtlService")
@Transactional
public class StOfOrderDtlService extends StService {
	
	Logger logger = Logger.getLogger(StLossOrderDtlService.class);
	
	/**
	 * Injected by setDao under the stOfOrderDtlDao qualifier; every method here reads and writes
	 * through it.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "stOfOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * <p>
	 * Description:实现存货报溢分单的作废
	 * </p>
	 */
	public Map invalid(StOfOrderDtl lossdtl) throws Exception {
		// The header row is locked by the line's ofid, so concurrent voids of lines on the same
		// order run one after another.
		Long lsid = lossdtl.getOfid();
		StOfOrder stLossOrder = (StOfOrder) dao.findByPKWithLock(
				StOfOrder.class,"ofid", lsid);
		Map resultMap = new HashMap();
		if (stLossOrder == null) {
			throw new EOTException("细单(" + lsid + ")对应的总单(" + lsid
					+ ")");
		}
		// usestatus must be non-null because equals is called on it; approvestatus is read only
		// when usestatus is not 1.
		Long docUseStatus = stLossOrder.getUsestatus();
		Long approveStatus = stLossOrder.getApprovestatus();
		// Example: usestatus 1 goes to confirmedInvalid whatever the approve status; usestatus 2
		// with approvestatus 3 goes to doInvalid; usestatus 2 with approvestatus 4 is rejected.
		if (docUseStatus.equals(1L)) {
			StOfOrderDtl lossdtls = confirmedInvalid(lossdtl);
			
			resultMap.put("ofdtl", lossdtls);
		} else if ((approveStatus.equals(1L)||approveStatus.equals(2L)||approveStatus.equals(3L))&& docUseStatus.equals(2L)) {
			StOfOrderDtl lossdtls = doInvalid(lossdtl);
			
			resultMap.put("ofdtl", lossdtls);
		} else {
			throw new EOTException("总单为送审状态，不允许作废");
		}
		// Lines are re-read after the void, so the line just changed is counted too. Example:
		// three lines, two voided earlier and one now, gives 0, so the header's usestatus becomes
		// 0 and it is returned under ofdoc.
		Long num = 0L;
		List dtllist = dao.findByProperty(StOfOrderDtl.class, "ofid", lsid);
		// 检查是否还有没有作废的细单
		for (int k = 0; k < dtllist.size(); k++) {
			StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) dtllist.get(k);
			Long invalidflag = stOfOrderDtl.getInvalidflag();
			if (invalidflag.equals(0L)) {
				num++;
			}
		}
		if (num.equals(0L)) {
			stLossOrder.setUsestatus(0L);
			dao.update(stLossOrder);
			resultMap.put("ofdoc", stLossOrder);
		}
		return resultMap;
	}
	/**
	 * <p>
	 * Description:实现存货报溢分单实际的作废
	 * </p>
	 */
	public StOfOrderDtl doInvalid(StOfOrderDtl lossdtl) throws Exception {
		try {
			// Reloads and locks the line by ofdtlid, so only the id of the argument is used and
			// the stored entity is returned.
			Long ofdtlid = lossdtl.getOfdtlid();
			StOfOrderDtl stLossOrderDtl = (StOfOrderDtl) this
					.getDao().findByPKWithLock(StOfOrderDtl.class, "ofdtlid", ofdtlid);
			stLossOrderDtl.setInvalidflag(Invalidflag.YES);
			stLossOrderDtl.setInvalidMan(this.getErpServerUser());
			stLossOrderDtl.setInvalidmanid(this.getErpServerUser()
					.getEmployeeId());
			stLossOrderDtl.setInvalidtime(dao.getServerSysDate());
			dao.update(stLossOrderDtl);
			return stLossOrderDtl;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * <p>
	 * Description:临时复核状态下实现存货报溢分单实际的作废
	 * </p>
	 */
	private StOfOrderDtl confirmedInvalid(StOfOrderDtl lossdtl) throws Exception  {
		// Works on the passed entity itself, so its invalidflag must be non-null; a null stiflag
		// counts as 0.
		Long invalidFlag = lossdtl.getInvalidflag();// 作废标识1为已作废
		Long lsdtlid = lossdtl.getOfdtlid();
		Long stiFlag = lossdtl.getStiflag();
		stiFlag = stiFlag == null ? 0L : stiFlag;
		if (invalidFlag.equals(1L)) {
			throw new EOTException("细单(" + lsdtlid
					+ ")已作废！");
		} else if (stiFlag.equals(1L)) {
			throw new EOTException("细单(" + lsdtlid
					+ ")已记保管账！");
				
		} else {
		    // The table name is passed with its single quotes included; certtype and acctype 1 are
		    // the same values later given to delcerttmp.
		    Map<String,Object>map=new HashMap<String,Object>();
		    map.put("sourceid", lsdtlid);
		    map.put("sourcetable", "'"+"BMS_OF_DTL"+"'");
		    map.put("certtype", 1L);
		    map.put("acctype", 1L);
		    List model=(List)this.getDao().findByParamMapWithLock(CertDtlTmp.class, map);	
			// No temporary voucher row means the line is treated as already posted and the void is
			// refused. Only when rows exist is the line voided, its usestatus set to 0, and those
			// rows and the stock-in records removed.
			if (model.size() == 0) {
				throw new EOTException("细单(" + lsdtlid
						+ ")已记账！");
			} else {
				lossdtl.setInvalidflag(Invalidflag.YES);
				lossdtl.setInvalidMan(this.getErpServerUser());
				lossdtl.setInvalidmanid(this.getErpServerUser()
						.getEmployeeId());
				lossdtl.setInvalidtime(dao.getServerSysDate());
				lossdtl.setUsestatus(0L);
				dao.update(lossdtl);
				//删除复核状态下记的账,实际上没记
				delcerttmp(lsdtlid,"BMS_OF_DTL", 1L, 1L);
				//删除入库记录表中的数据
			   delstin(8L, lsdtlid);
			}
		}
		return lossdtl;
	}
}
