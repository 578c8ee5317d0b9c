/*
 * Confirms and unconfirms transport control headers inside one Spring transaction per call.
 * Confirm stamps the header as confirmed, then locks the header's detail lines and writes one
 * TransRecord per line. Unconfirm resets the header and deletes those records by roadid with raw
 * SQL. Both calls depend on the injected transportControlDao.
 */
package com.meldavan.scm.gsp.base.transcontrol.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControl;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtl;
import com.meldavan.scm.gsp.report.transrecord.domain.TransRecord;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("transportControlService")
@Transactional
public class TransportControlService extends PubService {
	Logger logger = Logger.getLogger(TransportControlService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("transportControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * The header update and the record inserts share one transaction, so if any save throws, the
	 * header change is rolled back too.
	 */
	public TransportControl confirm(TransportControl transportControl) throws Exception {
		// Status 1 marks the header confirmed; unconfirm sets it back to 0.
		transportControl.setUsestatus(1L);
		transportControl.setConfirmmanid(getErpServerUser().getEmployeeId());
		transportControl.setConfirmMan(getErpServerUser());
		transportControl.setConfirmdate(getServerDate());
		getDao().update(transportControl);
		
		
		// Locks the detail rows while they are read, so other transactions cannot change them
		// while records are built from them. An empty list updates only the header.
		List<TransportControlDtl> transportControlDtls= dao.findByPropertyWithLock(TransportControlDtl.class, "roadid",
				transportControl.getRoadid());
		for(int i=0;i<transportControlDtls.size();i++) {
			TransportControlDtl transportControlDtl=transportControlDtls.get(i);
			TransRecord record =new TransRecord();
			transportControlDtl.getTranposid();
			record.setRoadid(transportControl.getRoadid());
			record.setRoaddtlid(transportControlDtl.getRoaddtlid());
			record.setDeliverdate(transportControl.getDelidate());
			// The entrust id comes from getUser, while the confirmer above comes from
			// getErpServerUser.
			record.setEntrustid(getUser().getEmployeeId());
			record.setEntryid(transportControlDtl.getEntryid());
			// Every record of one header gets the same driver and delivery date, both taken from
			// the header.
			Long driverid = transportControl.getDriverid();
			
			record.setDrivermanid(driverid);
			getDao().save(record);
		}

		return transportControl;
	}



	/**
	 * Does not clear confirmdate; only the status and the confirmer fields are reset.
	 */
	public TransportControl unconfirm(TransportControl transportControl) throws Exception {
		//不允许回收的吗  如果回收,应该清空总单的确认人
		transportControl.setUsestatus(0L);
		transportControl.setConfirmMan(null);
		transportControl.setConfirmmanid(null);
		getDao().update(transportControl);
		// Deletes every record row with this header's roadid in one statement, including all rows
		// confirm wrote for its lines.
		String sql="delete from GSP_TRANSCONTROL_RECORD where roadid = ";
		sql+=transportControl.getRoadid();
		getDao().excuteDelete(sql);

		return transportControl;
	}
}
