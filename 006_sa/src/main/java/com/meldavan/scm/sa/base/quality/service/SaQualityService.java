/*
 * Server-side operations for quality records: marking print state in three tables, and fetching
 * lot images from WMS as a zip that is unpacked under the user's home directory. uploadImages
 * gathers owner and lot details from the database and asks the WMS web service for the archive. It
 * writes that archive to temp.zip and then calls upZipFile, which checks each entry path with
 * resolveZipEntry before writing it. The returned map reports a result, a message, the file names
 * and a home-relative folder.
 */
package com.meldavan.scm.sa.base.quality.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;
import com.meldavan.webservice.CallWmsWebservice;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.activation.DataHandler;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saQualityService")
@Transactional
public class SaQualityService extends PubService {

  Logger logger = Logger.getLogger(SaQualityService.class);
  private EOTDao dao;
  @Autowired
  @Qualifier("callWmsWebservice")
  private CallWmsWebservice callWmsWebservice;

  public EOTDao getDao() {
    return dao;
  }

  @Autowired
  @Qualifier("saQualityDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }

  /**
   * Marks one quality record as printed: printflag becomes '1' in bms_st_io_dtl and
   * bms_st_io_dtl_tmp by iodtlid, and hasprintquflag becomes 1 in bms_sa_dtl by salesdtlid. An
   * exception in any update is printed and not rethrown, so the updates after it are skipped and
   * the caller still returns normally.
   */
  public void printfile(SaQuality saQuality){
    Long ioDtlId=saQuality.getIodtlid();
    String sql = "update  bms_st_io_dtl g set g.printflag='1' where g.iodtlid=:iodtlid";

    String sql2 = "update  bms_st_io_dtl_tmp g set g.printflag='1' where g.iodtlid=:iodtlid";

    //修改质检单的打印状态
    String sql3 = new StringBuilder("update bms_sa_dtl t set t.hasprintquflag=1 where t.salesdtlid=").append(saQuality.getSalesdtlid()).toString();
    Map params = new HashMap();
    params.put("iodtlid", ioDtlId);
    try {
      getDao().excuteUpdate(sql, params);
      getDao().excuteUpdate(sql2, params);
         getDao().excuteUpdate(sql3, null);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 按批号去wms下载图片，保存到本地并解压
   */
  public EOTMap uploadImages(Long lotid,Long entryid) throws Exception {
    EOTMap eotMap = new EOTMap();
    Entry entry = (Entry)getDao().findByPK(Entry.class, "entryid", entryid);
    if(entry == null)
      throw new EOTException("没有找到核算账套");
    eotMap.put("goodsownerid", entry.getGoodsownerid());

    LotNumber lotNumber = (LotNumber)getDao().findByPK(LotNumber.class, "lotid", lotid);
    if(lotNumber == null)
      throw new EOTException("没有找到批号信息");


    eotMap.put("goodsid", lotNumber.getGoodsid());
    eotMap.put("lotno",lotNumber.getLotno());
    eotMap.put("proddate", lotNumber.getProddate());
    eotMap.put("validdate", lotNumber.getInvaliddate());

    DataHandler returnHandler = this.callWmsWebservice.uploadImages(eotMap,getDefaultWmsPath());
    EOTMap resultmap = new  EOTMap();
    if(returnHandler == null){
    	resultmap.put("result", "false");
    	resultmap.put("message", "没有从wms下载到对应图片！");
    	return resultmap;
    }

    List resultFilenames = new ArrayList();
    // Each lot gets its own folder, e.g. lotid 42 gives <user.home>/质检单管理/LotNumber/erp/42, and
    // temp.zip inside it is overwritten on every call.
    String serverPath=System.getProperty("user.home")+File.separator+"质检单管理"+ File.separator+"LotNumber"+ File.separator+"erp"+ File.separator+lotid;
    System.out.println(new Date()+" 文件下载开始");
    // 先将DataHandler中的的文件流保存为zip
    File sourZipFile = new File(serverPath);
    if(!sourZipFile.exists()){
    	sourZipFile.mkdirs();
    }
    File zipFile = new File(serverPath + File.separator + "temp" +".zip");
    if (!zipFile.exists()) {
      zipFile.createNewFile();
    }
    FileOutputStream fileOutPutStream = new FileOutputStream(
        zipFile);
    returnHandler.writeTo(fileOutPutStream);
    fileOutPutStream.flush();
    fileOutPutStream.close();
    System.out.println(new Date()+" 文件下载完成");

    // zip中的文件保存为需要的文件名
    resultFilenames = this.upZipFile(serverPath + File.separator);
    if(resultFilenames != null && resultFilenames.size() > 0){
    	// The value "sucess" is spelled the way PrintOrderThread compares it, so both must change
    	// together.
    	resultmap.put("result", "sucess");
    	resultmap.put("message", "成功！");
    	resultmap.put("filesList", resultFilenames);
    	// This serverPath leaves out user.home, so it is relative to the home directory where the
    	// files were written.
    	resultmap.put("serverPath", "质检单管理"+ File.separator+"LotNumber" + File.separator+"erp"+ File.separator+lotid);
    }else{
    	resultmap.put("result", "false");
    	resultmap.put("message", "保存wms图片失败！");

    }
    return resultmap;
  }

  //解压zip文件
  public List upZipFile(String path) throws Exception {
    List resultFilenames = new ArrayList();
    ZipFile zfile=new ZipFile(path+"temp.zip");
    Enumeration zList=zfile.entries();
    ZipEntry ze=null;
    byte[] buf=new byte[1024];
    while(zList.hasMoreElements()){
        ze=(ZipEntry)zList.nextElement();
        File target=resolveZipEntry(path, ze.getName());
        if(ze.isDirectory()){
            File f=target;
            f.mkdir();
            continue;
        }
        OutputStream os=new BufferedOutputStream(new FileOutputStream(target));
        InputStream is=new BufferedInputStream(zfile.getInputStream(ze));
        int readLen=0;
        // Copies in 1024-byte chunks, and readLen keeps the last partial chunk at its true length.
        while ((readLen=is.read(buf, 0, 1024))!=-1) {
            os.write(buf, 0, readLen);
        }
        is.close();
        os.close();
        resultFilenames.add(ze.getName());
    }
    zfile.close();
    return resultFilenames;
}

  /**
   * Both paths are made canonical so '..' segments and links are resolved before the prefix test.
   * An entry like ../a.jpg resolves outside base, raises EOTException and aborts the unzip.
   */
  private File resolveZipEntry(String path, String entryName) throws Exception {
    File base = new File(path).getCanonicalFile();
    File target = new File(base, entryName).getCanonicalFile();
    if (!target.toPath().startsWith(base.toPath())) {
      throw new EOTException("压缩包中的文件路径无效：" + entryName);
    }
    return target;
  }
}
