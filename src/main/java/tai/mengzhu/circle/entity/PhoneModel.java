/*
 * Holds one list entry: a headline, an image URL, a relative path to a text file and an optional
 * description. getData builds a fresh ArrayList of sixteen fixed entries on each call, so a caller
 * can add, remove or reorder items without affecting later calls. The setters change only the
 * instance they are called on. Serializable applies cleanly because every field is a String.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhoneModel implements Serializable {
    private String title;//标题
    private String content;//文件名
    private String img;//图片地址
    /**
     * Optional summary text. It stays null for entries built with the three-argument constructor,
     * so readers must handle null.
     */
    private String des;

    /**
     * Parameters come in the order title, img, content, which differs from the field order. All
     * three are Strings, so swapping the last two arguments compiles but stores the image URL as
     * the file path.
     */
    public PhoneModel(String title, String img, String content) {
        this.title = title;
        this.content = content;
        this.img = img;
    }

    /**
     * Same argument order as the three-argument form, with the description added last.
     */
    public PhoneModel(String title, String img, String content, String des) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.des = des;
    }

    /**
     * Entries run newest-first by file name: content paths go from a1/a16.txt down to a1/a1.txt.
     * Index i holds a1/a(16 - i).txt, so index 0 gives a16 and index 15 gives a1.
     */
    public static List<PhoneModel> getData() {
        List<PhoneModel> list = new ArrayList<>();
        // The first six entries use the three-argument constructor and leave des null. The
        // remaining ten supply a description.
        list.add(new PhoneModel("小米新品上市仅售3888元！性价比极高",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0B/06/ChMkLGcYsbSIfW8wAAGcOHoaB0cAAkt7ACNNVQAAZxQ079.jpg",
                "a1/a16.txt"));
        list.add(new PhoneModel("vivo Y300 Pro新品5G智能手机1799元秒杀！ ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0B/01/ChMkLGcYMBuIQvJIAAJ-ghthCYsAAksfwOJMIoAAn6a227.jpg",
                "a1/a15.txt"));
        list.add(new PhoneModel("小米新品 Redmi Note12 现在入手太合适了！ ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0A/05/ChMkK2cWZRKIAHiMAAD5icEQ3n8AAkpngF1VeEAAPmh697.jpg",
                "a1/a14.txt"));
        list.add(new PhoneModel("小米新品Note13 5G手机733元入手推荐！ ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/09/0B/ChMkK2cVi46IX_RTAAEuavLPlKAAAknJQPXelIAAS6C046.jpg",
                "a1/a13.txt"));
        list.add(new PhoneModel("苹果新品大促来袭 iPhone 16 Plus新低价 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0D/06/ChMkLGbf43WIALMfAAB1GgLvZFgAAi2EAM6GO0AAHUy963.jpg",
                "a1/a12.txt"));
        list.add(new PhoneModel("小米新品上市！2087元入手红米K70 5G手机 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/08/0F/ChMkK2cTpFiICIr-AAHTLNBVNY4AAkj_AOOeFwAAdNE708.jpg",
                "a1/a11.txt"));
        // From here on, each entry passes a description as its fourth argument.
        list.add(new PhoneModel("vivo携手产业链领军者 共筑新品卓越体验 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/05/03/ChMkK2cNBVqIDKLYAAkOFaCNwiMAAkVOQMhq9cACQ4t441.jpg",
                "a1/a10.txt", "vivo作为智能手机行业的佼佼者，始终致力于为用户带来更加卓越的使用体验。为了实现这一目标，vivo与多个新品产业链的领军者展开了深度合作，共同推动技术创新和产品升级"));
        list.add(new PhoneModel("OPPO定档全旗舰新品发布，定档10月24日！ ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/05/00/ChMkK2cMyYCIIt6UAAX6LcbM5q8AAkUXACCgyoABfpF107.jpg",
                "a1/a9.txt", "OPPO今日宣布，将于2024年10月24日19：00举办OPPOFind X8系列及全旗舰生态新品发布会，以全新一代的，包括年度影像旗舰OPPOFind X8系列为核心，通过还将发布全新一代新一代的OPPOEnco X3旗舰耳机、OPPOPad 3 Pro 旗舰3Pro平板，以及、OPPOWatch X 再度升级的安卓全智能旗舰手表OPPOWatch X冰川岩灰四款旗舰产品，为消费者带来一步到位的旗舰全家桶体验"));
        // Descriptions may hold blank-line breaks (\n\n) inside the text, which a display must
        // render or strip.
        list.add(new PhoneModel("传音手机进军印度 印度市场推出两款新品 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/02/06/ChMkLGcIurKIOLr3AAHP7Ikdw58AAkKBQMBd-4AAdAE263.png",
                "a1/a8.txt", "传音旗下Infinix品牌即将在印度市场推出两款新品，包括Infinix Zero Flip折叠屏手机和Inbook Air Pro+笔记本电脑。这些产品将进一步扩大Infinix在印度市场的业务版图。\n\n据报道，Infinix Zero Flip已经在全球范围内亮相。这款手机采用6.9英寸LTPO AMOLED FHD+折叠屏，支持120Hz刷新率和高达1400尼特的亮度。其前置摄像头为5000万像素，后置则采用了5000万像素的双摄组合，支持4K视频拍摄。"));
        list.add(new PhoneModel("华为见非凡品牌盛典及鸿蒙智行新品发布会汇总，华为Mate XT非凡大师登场 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0D/07/ChMkLGbf7vSINa7QAACDlmhW5ikAAi2OQPPrhcAAIOu646.jpg",
                "a1/a7.txt",
                "2024年9月10日14:30，华为见非凡品牌盛典及鸿蒙智行新品发布会如期而至，为全球消费者带来了一场视觉与科技的双重盛宴。在这场备受瞩目的盛会上，华为不仅展示了其在智能手机领域的最新力作——三折叠华为Mate XT非凡大师，更是将鸿蒙智行的创新理念融入到汽车行业，推出了问界M9和大五座和首款智慧轿跑SUV智界R7"));
        list.add(new PhoneModel("苹果秋季发布会速览，8款新品一图看懂 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0D/01/ChMkK2bfdZ2II8MFACD4uH75af4AAi03gDqxKkAIPjQ633.jpg",
                "a1/a6.txt",
                "科技春晚——苹果秋季发布会已于凌晨正式召开，此次发布会发布了全新的Apple Watch Series 10系列、AirPods4系列以及备受关注的iPhone 16、iPhone16 Pro系列新品。这些新品有何亮点？我们用长图的形式绘制了本次发布会所有新品的卖点，帮助大家快速了解新品"));
        // This image URL has a different size segment from most entries, so code that shows these
        // images should not expect one fixed image size.
        list.add(new PhoneModel("华为nova Flip小折叠轻薄手机512GB新品 ",
                "https://pro-fd.zol-img.com.cn/t_s400x300c4/g7/M00/06/0D/ChMkLGawx4GIYWV6AACOyQ2ptUEAAhb-gPrxTIAAI7h822.jpg",
                "a1/a5.txt",
                "【中关村在线山东行情】华为nova Flip 512GB手机，近日在商家“济南恒通通讯（分期付款）”特价促销，价格面议，好物好价，值得您入手！华为nova Flip 512GB产品亮点为6.88mm轻薄可靠，鸿蒙AI趣玩，后置5000万悬停自拍"));
        list.add(new PhoneModel("三星新品上手全体验 智能戒指是亮点 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0E/0F/ChMkLGagmnaIBkhvAAFR3GSs3pMAAg8cQK6yeUAAVH0126.jpg",
                "a1/a4.txt",
                "在三星上海宏伊体验店内，ZOL亲自上手体验了今天公布的所有新品。接下来，一起感受吧。\n\n首先是备受瞩目的Galaxy Z Fold6，握在手中的那一刻，那份扎实而细腻的质感立即扑面而来。这一次，外屏的尺寸得到了显著增长，比例更为和谐，带来了更舒适的单手操作体验。AI功能的大幅度升级"));
        list.add(new PhoneModel("雷军第五次年度演讲发布会提前看：八大新品，还有one more thing ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0B/06/ChMkK2aZzkiITDriAAYyQRm9DNoAAguawAxjYoABjJZ783.jpg",
                "a1/a3.txt",
                "7月19日晚上7点，2024年雷军年度演讲正式开始，这是雷军举办的第5次年度演讲，这次他将以《勇气》为主题和大家分享小米造车这三年的经历。另外，还要发布8款新品：小米MIX Fold4、小米MIX Flip、Redmi K70至尊版、小米手环9系列、小米手表S4 Sport、小米米家全效空气净化器Ultra增强版、小米Buds5、米家空调新风Pro"));
        list.add(new PhoneModel("一加李杰：以用户为核心，Ace 3 Pro新品发布会聚焦需求与技术创新 ",
                "https://doc-fd.zol-img.com.cn/t_s2000x2000/g7/M00/0F/0A/ChMkK2aCEAOIIWH0AAXaeBo6e_0AAf_OQM8Q10ABdqQ908.jpg",
                "a1/a2.txt",
                "2024年6月27日晚，一加Ace 3 Pro新品发布会在北京工业大学体育馆圆满落幕，会上一加中国区总裁李杰接受了媒体群访，深入探讨了新品亮点、技术突破及品牌战略。在当前芯片和内存元器件成本持续上涨的行业背景下，一加坚持“产品优先于价格”的理念，致力于打造超越用户期待的高性能智能设备"));
        // The last entry, with content a1/a1.txt. Its description ends with trailing line breaks,
        // which are stored as they are.
        list.add(new PhoneModel("VERTU手机威图手机2023新品到货/VERTU北京专卖店现货 ",
                "https://2.zol-img.com.cn/product/256_640x2000/72/cei7NVKXUzmUg.jpg", "a1/a1.txt",
                "近日，VERTU META2 （12GB/512GB/黑陶黑色凝脂白）在中关村在线经销商“VERTU手机旗舰店(北京总店)”有售， 价格面议，联系电话：13900001234 / 010-55550100。VERTU META2手机的配置也相当到位：高通第二代骁龙8领先版、35mm 5000万像素主摄、4233mm²超大VC散热板、5100mAh电池、65W有线快充等配置让它在多种使用场景下能够保证流畅运行。提供了IPFS访问10TB的分布式存储，虽说这10TB内存并非是手机本体自带的，但在安全性上也是遵循了VERTU一贯以来的高水准，因此用户无需担心信息被窃取，不管是照片、文件、视频都可以放心大胆地存入其中。\n\n"));

        // Insertion order is the only order; nothing here sorts the list.
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Takes the relative file path, not the file's text. Nothing here checks that the file exists.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    /**
     * No URL check is made; any String, including null, is stored.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    /**
     * Setting null returns the entry to the no-description state that the three-argument
     * constructor leaves.
     */
    public void setDes(String des) {
        this.des = des;
    }
}
