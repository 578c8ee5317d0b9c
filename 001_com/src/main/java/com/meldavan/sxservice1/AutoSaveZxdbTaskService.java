/*
 * Copies new records from the record table, queried through GetDatazxlyService, into zx_zxdata.
 * The highest id already stored in zx_zxdata serves as the high-water mark. Each run fetches only
 * records above that id, in ascending order, and inserts them with a fresh sequence key and a
 * server timestamp. Because the copied id is written into zx_zxdata.id, each run moves the mark
 * forward for the next one.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoSaveZxdbTaskService")
@Transactional
public class AutoSaveZxdbTaskService extends PubService {

	Logger logger = Logger.getLogger(AutoSaveZxdbTaskService.class);

	private EOTDao dao;
	/**
	 * Injected by type, not by qualifier, unlike the dao.
	 */
	@Autowired
	public GetDatazxlyService getDatazxlyService;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("fixPosInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void InsertZxdata() throws Exception {

		//查询zx_zxdata表中id
		String sql1 = "select max(id)id from zx_zxdata ";
		Map params = new HashMap<>();
		// An aggregate query without group by always returns exactly one row, even when zx_zxdata
		// is empty.
		List list = dao.executeSelect(sql1, params);
		if(list!=null && list.size()>0) {
			EOTMap map1 = (EOTMap) list.get(0);
			Long id1 = map1.getLong("id");

			// CONVERT with style 120 renders dt as text of the form yyyy-mm-dd hh:mi:ss. For
			// example, with id1 = 500 only records whose id is above 500 are returned, lowest id
			// first.
			List sqllist = getDatazxlyService.query("select wzname,ipaddr,wdz,sdz,id,gpsjd,gpswd,kfsx ,CONVERT(varchar(20),cast(dt as datetime),120)sj from  record "
					+ "where id >"+id1 +"order by id");

			if(sqllist != null && sqllist.size() != 0) {
				for (int i = 0; i < sqllist.size(); i++) {
					Map map2 = (Map)sqllist.get(i);
					// ObjectHelper.isNULL maps a missing value to "", so every column is stored as
					// text and none is written as null.
					String wzname = ObjectHelper.isNULL(map2.get("wzname")) ? "" : map2.get("wzname").toString();
					String ipaddr = ObjectHelper.isNULL(map2.get("ipaddr")) ? "": map2.get("ipaddr").toString();
					String wdz = ObjectHelper.isNULL(map2.get("wdz")) ? "": map2.get("wdz").toString();
					String sdz = ObjectHelper.isNULL(map2.get("sdz")) ? "": map2.get("sdz").toString();
					// This copied id becomes zx_zxdata.id, and the next run's max(id) reads it as
					// the new starting point.
					String id =ObjectHelper.isNULL(map2.get("id")) ? "": map2.get("id").toString();
					String gpsjd = ObjectHelper.isNULL(map2.get("gpsjd")) ? "": map2.get("gpsjd").toString();
					String gpswd = ObjectHelper.isNULL(map2.get("gpswd")) ? "": map2.get("gpswd").toString();
					String kfsx = ObjectHelper.isNULL(map2.get("kfsx")) ? "": map2.get("kfsx").toString();
					String sj = ObjectHelper.isNULL(map2.get("sj")) ? "": map2.get("sj").toString();

					Long seqid = getSeqValue("ZX_ZXDATA_SEQ");
					// A new server timestamp is read for every row, so rows in one batch can
					// differ slightly in credate.
					Date credate = dao.getServerSysDate();

					Map map = new HashMap<>();
					map.put("seqid", seqid);
					map.put("credate", credate);
					map.put("wzname", wzname);
					map.put("ipaddr", ipaddr);
					map.put("wdz", wdz);
					map.put("sdz", sdz);
					map.put("id", id);
					map.put("gpsjd", gpsjd);
					map.put("gpswd", gpswd);
					map.put("kfsx", kfsx);
					map.put("sj", sj);

					// The formatted sj text goes into the dt column.
					String sql = "insert into zx_zxdata(seqid,credate,wzname,ipaddr,wdz,sdz,id,gpsjd,gpswd,kfsx,dt)"
							+ "values(:seqid,:credate,:wzname,:ipaddr,:wdz,:sdz,:id,:gpsjd,:gpswd,:kfsx,:sj)";
					getDao().executeUpdate(sql, map);
				}
			}
		}
	}
}
