/*
 * Shows a prescription's scanned image in a maximized window and lets the user approve, reject or
 * void it. Construction downloads the image, named after the prescription id, into a local temp
 * folder, falls back to a bundled default image when the download reports failure, builds an image
 * panel and a button bar, and minimizes the main frame. A button press takes one of two paths.
 * With the fingerprint flag on, it runs up to five fingerprint checks, stamps the fingerprint and
 * reviewer text onto the image, uploads it and posts the approval. Otherwise it opens an employee
 * login dialog that posts the approval with a hashed password. The checkimagepatch path is shared
 * state: showView sets it, and imagePanel, disposeFinger and sendApprovedImgtoServer all read or
 * overwrite that same file.
 */
package com.meldavan.scm.retail.driver;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTDrawPanel;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.logindialog.ui.EmployeeForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.finger.szzakj.callentry.CallPFInterface;
import com.meldavan.scm.retail.finger.szzakj.callentry.CallPFInterfaceImp;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class DisplayImageIconForMakeUp extends JFrame implements ActionListener {

    private static final long serialVersionUID = -7234286545522508174L;

    Logger logger = Logger.getLogger(DisplayImageIconForMakeUp.class);

    /**
     * Relative to the process working directory and already ending in a separator; showView
     * downloads into it and builds checkimagepatch from it.
     */
    public static String TMP_DIR = "temp" + File.separator;

    private JLabel imageLabel;

    private JPanel panel;

    private Point windowPoint;

    private Dimension scrnSize;

    /**
     * Static, so it is shared by every instance: the first constructor call sets 1024x728 and
     * later windows reuse it.
     */
    private static Dimension windowSize = null;

    private JButton pass = null;

    private JButton nopass = null;

    private JButton invalid = null;

    private JButton close = null;

    /**
     * Starts as TMP_DIR and is extended by showView; after disposeFinger runs, the file at this
     * path holds the stamped image that is then uploaded.
     */
    private String checkimagepatch = TMP_DIR;

    /**
     * Shown instead of the downloaded scan when DownloadUtil returns a non-zero code.
     */
    private String defaultImage = "images" + File.separator + "defaut.jpg";

    /**
     * Stays null when the constructor gets no prescription.
     */
    private String imageName;

    private EOTTableForm tableForm;

    private Prescription prescription;

    private FingerUI fingerUI;

    /**
     * Chooses the fingerprint path or the login-dialog path in actionPerformed; only the
     * three-argument constructor can set it to true.
     */
    private boolean finggerflag = false;

    /**
     * Filled from the committed login form inside the dialog's onFinish and sent as approveId.
     */
    private Long employeeid;

    private String password;

    /**
     * Sets no fields and skips init, so no window is built; main uses it.
     */
    DisplayImageIconForMakeUp() {
    }

    /**
     * Builds and shows the window at once, because init runs here; for example, prescription id
     * 1001 gives image name "1001.jpg".
     */
    public DisplayImageIconForMakeUp(Prescription prescription, EOTTableForm tableForm) {
        if (prescription != null) {
            this.prescription = prescription;
            imageName = prescription.getPrescriptionid() + ".jpg";
        }
        this.tableForm = tableForm;
        if (windowSize == null)
            windowSize = new Dimension(1024, 728);
        init();
    }

    public DisplayImageIconForMakeUp(Prescription prescription, EOTTableForm tableForm, boolean finggerflag) {
        // Must be assigned before init, which calls showView; buttons read it later in
        // actionPerformed.
        this.finggerflag = finggerflag;
        if (prescription != null) {
            this.prescription = prescription;
            imageName = prescription.getPrescriptionid() + ".jpg";
        }
        this.tableForm = tableForm;
        if (windowSize == null)
            windowSize = new Dimension(1024, 728);
        init();
    }

    /**
     * Builds the local path as TMP_DIR, a separator, the server path, a separator and the image
     * name, for example "temp/" + "/" + "srv" + "/" + "1001.jpg". It then downloads that single
     * file. If tableForm is null, the exception is printed and the path stays TMP_DIR.
     */
    void showView() {
        try {
            checkimagepatch = checkimagepatch + File.separator + tableForm.getServerPath() + File.separator + imageName;
            // An image name equal to the default file name skips the download and keeps the
            // temp-folder path.
            if (!"defaut.jpg".equals(imageName)) {
                int i = DownloadUtil.downLoad(TMP_DIR, tableForm.getServerPath(), new String[]{imageName});
                // A non-zero return from the download is treated as failure, and the bundled
                // default image is shown instead.
                if (i != 0) {
                    checkimagepatch = defaultImage;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        // showView must run first because imagePanel reads the checkimagepatch it sets, and
        // windowPoint must exist before windowsSize writes into it.
        showView();
        this.windowPoint = new Point();
        windowsSize();
        Container c = this.getContentPane();
        c.setLayout(new BorderLayout());
        c.add(this.imagePanel(), BorderLayout.CENTER);
        c.add(this.barpanel(), BorderLayout.SOUTH);
        this.setPreferredSize(scrnSize);
        c.setLocation(windowPoint);
        c.setVisible(true);
        this.setLocation(windowPoint);

        // Overrides the screen-size preferred size set above, so pack sizes the frame to
        // windowSize before it is maximized.
        this.setPreferredSize(windowSize);
        this.pack();
        this.setExtendedState(Frame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The main frame stays minimized until close() or a window-closing event restores it.
        MainFrame.getInstance().setExtendedState(Frame.ICONIFIED);
        this.setVisible(true);
    }

    // 添加关闭按钮事件
    protected void processWindowEvent(WindowEvent arg0) {
        // Restores the main frame when the user closes the window from its title bar, matching
        // what close() does for the button.
        if (arg0.getID() == WindowEvent.WINDOW_CLOSING) {
            MainFrame.getInstance().setExtendedState(Frame.NORMAL);
        }
    }

    /**
     * 按钮面板
     *
     * @return 返回按钮面板
     */
    private Component barpanel() {
        pass = new JButton("审核通过");
        // The action commands are set, but actionPerformed tells the buttons apart by event
        // source, not by command.
        pass.setActionCommand("pass");
        pass.addActionListener(this);
        nopass = new JButton("审核不通过");
        nopass.setActionCommand("nopass");
        nopass.addActionListener(this);
        invalid = new JButton("作废");
        invalid.setActionCommand("invalid");
        invalid.addActionListener(this);
        close = new JButton("关 闭");
        close.setActionCommand("close");
        close.addActionListener(this);
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout());
        panel.add(pass);
        panel.add(nopass);
        panel.add(invalid);
        panel.add(close);
        return panel;
    }

    /**
     * 控制窗口大小
     */
    private void windowsSize() {
        // Centres the window, for example on a 1920x1080 screen x = (1920-1024)/2 = 448 and y =
        // (1080-728)/2 = 176; a screen smaller than windowSize gives negative coordinates.
        scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.windowPoint.x = (scrnSize.width - windowSize.width) / 2;
        this.windowPoint.y = (scrnSize.height - windowSize.height) / 2;
    }

    /**
     * 图片面板
     *
     * @return 返回图片面板
     */
    @SuppressWarnings("deprecation")
    private Component imagePanel() {
        // Loads whatever file checkimagepatch names after showView, either the downloaded scan or
        // the default image.
        ImageIcon im = new ImageIcon(checkimagepatch);
        panel = new EOTDrawPanel(im.getImage());
        JScrollPane imagePanel = new JScrollPane(panel);
        return imagePanel;
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Result codes sent to the server: 0 approve, 1 reject, 3 void; approval needs no reason,
        // so reason stays empty.
        String typeflag = "0";// 0：审方通过，1：审方不通过，3：作废
        String reason = "";

        if (source == this.pass || source == this.nopass || source == this.invalid) {
            // Called with the logged-in employee's id before any fingerprint capture, so it
            // precedes checkFingerUser and the fingerprint bitmap that disposeFinger reads.
            ToBMP.cleanDat(ClientUserinfo.getInstance().getUser().getEmployeeId());
            this.setVisible(false);
            // 审核不通过
            if (source == this.nopass) {
                typeflag = "1";
                reason = JOptionPane.showInputDialog("请输入审核不通过原因");
                // A cancelled or blank reason shows a message and returns before any server call
                // and without calling close().
                if (reason == null || reason.trim().length() <= 0) {
                    JOptionPane.showMessageDialog(this, "请输入审核不通过原因！");
                    return;
                }
            }

            // 作废
            if (source == this.invalid) {
                typeflag = "3";
                reason = JOptionPane.showInputDialog("请输入作废原因");
                if (reason == null || reason.trim().length() <= 0) {
                    JOptionPane.showMessageDialog(this, "请输入作废原因！");
                    return;
                }
            }

            // The post-increment admits attempts with i = 1 to 5. A non-zero code on attempts 1 to
            // 4 loops again, and on attempt 5 it throws. The inner catch rethrows, so any
            // exception ends the loop and reaches the outer catch, which shows its message.
            if (finggerflag) {// 通过指纹验证方式进行审批
                try {
                    boolean status = true;
                    int i = 0;
                    while (status && i++ < 5) {
                        try {
                            // 如果错误代码等于0，则验证通过，否则显示错误
                            int flag = this.checkFingerUser();
                            System.out.println("错误代码------" + flag);
                            if (flag == 0) {
                                // Voiding only needs the fingerprint match, so the image is
                                // neither stamped nor uploaded.
                                if (typeflag != null && typeflag.equals("3"))// 作废操作直接使用指纹验证，不必合成图片
                                    this.sendToServerDoApprove(typeflag, reason);
                                else {
                                    /**
                                     * 合成指纹、处方签、审批信息为一张图片
                                     */

                                    // 审方者姓名
                                    this.disposeFinger(ErpClientUserManager.getEmployee().getEmployeeName(), typeflag);

                                    // 上传审批后的图像处方
                                    boolean uploagFlag = this.sendApprovedImgtoServer();
                                    // 如果上传失败，弹出异常
                                    if (!uploagFlag)
                                        throw new RuntimeException("上传审批后的处方签失败！");

                                    // Runs only after the stamped image has uploaded, so the
                                    // server records the approval only when the stamped scan was
                                    // stored.
                                    this.sendToServerDoApprove(typeflag, reason);
                                }
                                status = false;
                            }
                            else {
                                if (i == 5) {
                                    throw new RuntimeException("指纹验证失败5次，请重新登记指纹！");
                                }
                            }
                        }
                        catch (Exception e1) {
                            status = false;
                            throw e1;
                        }
                    }
                }
                catch (Exception e1) {
                    e1.printStackTrace();
                    JOptionPane.showMessageDialog(this, e1.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
                }
            }
            else {// 不通过指纹验证方式进行审批
                this.sendToServerDoApproveByEmployeeAndPasswd(typeflag, reason);
            }
            // Runs after either path, including after a fingerprint error has been shown.
            this.close();
        }
        else if (source == this.close) {
            this.close();
        }
    }

    /**
     * 上传审批后的处方签图片
     */
    private boolean sendApprovedImgtoServer() throws Exception {
        // Uploads the file at checkimagepatch, which disposeFinger has just overwritten, and
        // returns UploadUtil's boolean. Exceptions are logged and rethrown so the fingerprint loop
        // reports them.
        try {
            File file = new File(checkimagepatch);
            logger.error("上传已合成指纹的处方签图片...................start");
            boolean upload = UploadUtil
                    .uploadFile(file, tableForm, ClientUserinfo.getInstance().getUser().getEmployeeId());
            logger.error("上传已合成指纹的处方签图片...................end，上传结果为：" + upload);
            return upload;
        }
        catch (Exception e) {
            logger.error(e);
            throw e;
        }
    }

    /**
     * 获取服务器路径
     */
    private String getServerPath(EOTTableForm tableForm) {
        // Falls back to a fixed "default" subfolder when there is no form or the form has no
        // server path.
        if (tableForm != null && tableForm.getServerPath() != null) {
            return tableForm.getServerPath();
        }
        return "电子档案管理" + File.separator + "default";
    }

    /**
     * 处理指纹信息
     */
    private void disposeFinger(String shenfangman, String typeflag) throws Exception {

        try {
            // Reads the prescription image and the employee's latest fingerprint bitmap, copies
            // the prescription pixels into a new RGB image and writes the fingerprint pixels into
            // its bottom-right corner with a 20-pixel margin. For example, a 1000x1400 scan with a
            // 256x360 print places it at (724, 1020). A print larger than the scan minus the
            // margin makes setRGB throw.
            File prescriptionFile = new File(this.checkimagepatch);
            File fingerPoint = ToBMP.getLastFingerBMPByByte(ClientUserinfo.getInstance().getUser().getEmployeeId());
            BufferedImage ImageOne = ImageIO.read(prescriptionFile);
            int width = ImageOne.getWidth();
            int height = ImageOne.getHeight();
            int[] ImageArrayOne = new int[width * height];
            ImageArrayOne = ImageOne.getRGB(0, 0, width, height, ImageArrayOne, 0, width);
            BufferedImage ImageTwo = ImageIO.read(fingerPoint);
            int widthTwo = ImageTwo.getWidth();
            int heightTwo = ImageTwo.getHeight();
            int[] ImageArrayTwo = new int[widthTwo * heightTwo];
            ImageArrayTwo = ImageTwo.getRGB(0, 0, widthTwo, heightTwo, ImageArrayTwo, 0, widthTwo);

            BufferedImage imageNew = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

            imageNew.setRGB(0, 0, width, height, ImageArrayOne, 0, width);

            imageNew.setRGB(width - widthTwo - 20, height - heightTwo - 20, widthTwo, heightTwo, ImageArrayTwo, 0, widthTwo);

            // The stamp reads reviewer name then result; code 3 adds no result text, so only the
            // name is drawn.
            shenfangman = "审方人：" + shenfangman;
            String approveResult = "";
            if ("0".equals(typeflag))
                approveResult = "；审批结果：通过";
            else if ("1".equals(typeflag))
                approveResult = "；审批结果：不通过";

            ImageIcon imgIcon = new ImageIcon(imageNew);
            Image theImg = imgIcon.getImage();

            Graphics2D g = imageNew.createGraphics();
            g.setColor(Color.red);
            g.setBackground(Color.white);
            g.drawImage(theImg, 0, 0, null);
            String descStr = shenfangman + approveResult;
            AttributedString ats = new AttributedString(shenfangman + approveResult);
            Font f = new Font("", Font.BOLD, 30);
            ats.addAttribute(TextAttribute.FONT, f, 0, descStr.length());
            AttributedCharacterIterator iter = ats.getIterator();
            // Draws the text in red, bold 30-point type, with its baseline 50 pixels above the
            // bottom edge, starting 50 pixels from the left.
            g.drawString(iter, 50, (height - 50));

            g.dispose();
            // Overwrites the prescription file in place as a JPEG at quality 1.0, so later reads
            // of checkimagepatch see the stamped image.
            FileOutputStream out = new FileOutputStream(prescriptionFile.getPath());
            JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
            JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(imageNew);
            param.setQuality(1.0f, true);
            encoder.encode(imageNew, param);
            out.close();
        }
        catch (Exception e) {
            // Any failure while reading, compositing or writing is replaced by one generic
            // message, and the original exception is not kept.
            throw new RuntimeException("指纹信息、处方签、审批信息合成图片失败！");
        }
    }

    /**
     * 保存到服务器并提交审批
     */
    private void sendToServerDoApprove(String typeflag, String reason) {
        try {
            // Sends the opened prescription, or an empty list when there is none, with the current
            // employee's id, the result code and the reason to the "prescriptionApp_approve"
            // service.
            Courier reqCourier = new Courier();
            List<Prescription> prescriptionList = new ArrayList<Prescription>(); // 原审批时被打开的处方
            if (!ObjectHelper.isNULL(prescription)) {
                System.out.println("审批前prescriptionid=" + prescription.getPrescriptionid() + "状态的处方单状态为：" + prescription.getUsestatus());
                prescriptionList.add(prescription);
            }
            reqCourier.addObject("entitys", prescriptionList);
            reqCourier.addObject("approveId", ErpClientUserManager.getEmployee().getEmployeeId());
            reqCourier.addObject("approveResult", typeflag);
            reqCourier.addObject("reason", reason);
            EOTReqHelper reqHelper = new EOTReqHelper();
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "prescriptionApp_approve");
            if (!ObjectHelper.isNULL(respCourier)) {
                List<EOTEntity> entitys = (List<EOTEntity>) respCourier.getParamMap().get("entitys");
                // A null response, an empty entity list or a missing table form skips the success
                // message and leaves the table as it is.
                if (ObjectHelper.isNULL(entitys) || ObjectHelper.isNULL(tableForm)) {
                    // 没有查询到待审批处方
                } else {
                    for (EOTEntity entity : entitys) {
                        Prescription prescription = (Prescription) entity;
                        System.out.println("审批后prescriptionid=" + prescription.getPrescriptionid() + "状态的处方单状态变为："
                                + prescription.getUsestatus());
                    }

                    JOptionPane.showMessageDialog(null, "审方成功！");
                    // fingerUI was set by checkFingerUser, which the fingerprint path always calls
                    // before reaching here.
                    fingerUI.dispose();
                    fingerUI.setVisible(false);
                    // Clears both of the form's lists so the approved prescription no longer shows
                    // in the table.
                    tableForm.getFinalEventList().clear();
                    tableForm.getDataStore().clear();
                }
            }
        }
        catch (Exception e) {
            // Wraps any failure, including a failed request, in one generic message that the
            // fingerprint loop's outer catch then shows.
            throw new RuntimeException("保存审批结果失败！");
        }
    }

    /**
     * 通过用户名和密码保存到服务器并提交审批
     */
    @SuppressWarnings("serial")
    private void sendToServerDoApproveByEmployeeAndPasswd(final String typeflag, final String reason) {
        try {
            // Builds a login dialog whose onFinish does the approval. Form validation and checking
            // must both pass before the form is committed. A non-blank password is MD5-hashed
            // before sending, while a null or blank one is sent as it is. The request goes to the
            // "prescriptionApp_makeupapprove" service together with the fingerprint flag.
            final EmployeeForm form = new EmployeeForm(new Employee(), "employee");
            final JComponent control = form.getControl();
            final TitledApplicationDialog dialog = new TitledApplicationDialog() {
                @Override
                protected boolean onFinish() {
                    boolean canFinish = ((EOTForm) form).canFinish();
                    if (!canFinish) {
                        return false;
                    }
                    boolean onCheck = ((EOTForm) form).onCheck();
                    if (!onCheck) {
                        return false;
                    }
                    form.commit();
                    Employee formObject = (Employee) form.getFormObject();
                    DisplayImageIconForMakeUp.this.employeeid = formObject.getEmployeeId();
                    String password = formObject.getWebpass();
                    if (password != null && password.trim().length() > 0)
                        password = MD5Util.MD5(password);

                    Courier reqCourier = new Courier();
                    List<Prescription> prescriptionList = new ArrayList<Prescription>(); // 原审批时被打开的处方
                    if (!ObjectHelper.isNULL(DisplayImageIconForMakeUp.this.prescription)) {
                        System.out.println("审批前prescriptionid="
                                + DisplayImageIconForMakeUp.this.prescription.getPrescriptionid() + "状态的处方单状态为："
                                + DisplayImageIconForMakeUp.this.prescription.getUsestatus());
                        prescriptionList.add(DisplayImageIconForMakeUp.this.prescription);
                    }
                    reqCourier.addObject("entitys", prescriptionList);
                    reqCourier.addObject("approveId", DisplayImageIconForMakeUp.this.employeeid);
                    reqCourier.addObject("password", password);
                    reqCourier.addObject("finggerflag", DisplayImageIconForMakeUp.this.finggerflag);
                    reqCourier.addObject("approveResult", typeflag);
                    reqCourier.addObject("reason", reason);

                    EOTReqHelper reqHelper = new EOTReqHelper();
                    Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "prescriptionApp_makeupapprove");
                    if (!ObjectHelper.isNULL(respCourier)) {
                        List<EOTEntity> entitys = (List<EOTEntity>) respCourier.getParamMap().get("entitys");
                        if (ObjectHelper.isNULL(entitys) || ObjectHelper.isNULL(DisplayImageIconForMakeUp.this.tableForm)) {
                            // 没有查询到待审批处方
                        } else {
                            for (EOTEntity entity : entitys) {
                                Prescription prescription = (Prescription) entity;
                                int eot_result = prescription.getEot_result();
                                String eot_message = prescription.getEot_message();

                                // Any returned prescription with eot_result -1 shows its server
                                // message and makes onFinish return false, so no callback runs.
                                if (eot_result == -1) {
                                    JOptionPane.showMessageDialog(null, eot_message);
                                    return false;
                                }
                            }
                            Map params = new HashMap();
                            params.put("entitys", entitys);
                            // Type "2" tells the form's finishApp callback that the approval came
                            // through the login path; a null response or empty list still returns
                            // true without a callback.
                            params.put("type", "2");// 2：用户名和密码审批完成后回调

                            DisplayImageIconForMakeUp.this.tableForm.doCallBackEvent("finishApp", params);
                        }
                    }
                    return true;
                }

                @Override
                protected JComponent createTitledDialogContentPane() {
                    return control;
                }

                @Override
                protected String getTitle() {
                    return "调剂员登录";
                }
            };
            dialog.showDialog();
        }
        catch (Exception e) {
            throw new RuntimeException("保存审批结果失败！");
        }
    }

    /**
     * 验证指纹信息
     */
    private int checkFingerUser() throws Exception {
        // Opens a fresh FingerUI on each call and keeps it in the fingerUI field. It then prompts
        // the user to place a finger and searches the device for the current employee's id as a
        // string. The raw device code is returned; the caller treats 0 as a match.
        Long usrid = ErpClientUserManager.getEmployee().getEmployeeId();// 当前登陆人的ID
        boolean isRegisterFlag = true;
        if (!isRegisterFlag) {
            throw new RuntimeException("非法用户，系统中没有注册过指纹！");
        }
        CallPFInterface callPFInterface = new CallPFInterfaceImp();
        System.err.println("-----正在链接指纹设备，请求用户ID" + usrid);
        fingerUI = new FingerUI("op_all_no");
        fingerUI.pack();
        fingerUI.setVisible(true);
        JOptionPane.showMessageDialog(null, "将手指放到指纹仪，并点击确定");
        int iRtn = callPFInterface.fpSearchAndCheck(fingerUI, usrid + "");
        System.err.println("-----链接设备结果" + iRtn);
        return iRtn;
    }

    /**
     * 关闭
     */
    private void close() {
        // Restores the main frame that init minimized.
        this.dispose();
        this.setVisible(false);
        MainFrame.getInstance().setExtendedState(Frame.NORMAL);
    }

    public static void main(String[] args) throws Exception {
        // Runs disposeFinger on an instance built by the no-argument constructor, so no window is
        // shown and the image path is TMP_DIR's initial value.
        DisplayImageIconForMakeUp displayImageIcon = new DisplayImageIconForMakeUp();
        displayImageIcon.disposeFinger("张三", "1");
    }
}
