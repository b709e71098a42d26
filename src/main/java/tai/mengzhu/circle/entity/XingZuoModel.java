/*
 * Builds two fixed, in-memory lists of serializable records, each holding an icon resource id, a
 * name and a text description. getData also gives each record three labelled numeric ratings
 * through the nested Yunshi type. getData1 uses the shorter constructor and leaves that rating
 * array null. Both methods create new objects and a new list on every call, so nothing is cached
 * or shared between calls.
 */
package tai.mengzhu.circle.entity;

import com.gxnaau.aefnhu.bnanm.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write an instance out whole, including its
 * Yunshi array; that works only because Yunshi is Serializable as well.
 */
public class XingZuoModel implements Serializable {
    public String name, des;
    public int icon;
    /**
     * Stays null when the three-argument constructor is used, so check it before indexing. In
     * getData every array has length 3, ordered 爱情, 财运, 事业.
     */
    public Yunshi[] mYunshis;


    /**
     * Leaves mYunshis null; getData1 relies on this for its description-only entries.
     */
    public XingZuoModel(int icon, String name, String des) {
        this.icon = icon;
        this.name = name;
        this.des = des;
    }

    /**
     * The parameter order differs from the other constructor: the ratings come third and the
     * description last. The array reference is stored as given, so later writes to the caller's
     * array show up here.
     */
    public XingZuoModel(int inco, String name, Yunshi[] yunshis, String des) {
        this.icon = inco;
        this.name = name;
        this.des = des;
        this.mYunshis = yunshis;
    }

    /**
     * Returns 12 entries in a fixed icon order. The shown ratings all fall between 1 and 5, for
     * example 5, 4 and 5 for the second entry, but no code enforces that range.
     */
    public static List<XingZuoModel> getData() {
        List<XingZuoModel> mXingZuoModels = new ArrayList<>();

        mXingZuoModels.add(new XingZuoModel(R.mipmap.sz, "双子座", new Yunshi[]{new Yunshi("爱情", 3), new Yunshi("财运", 3), new Yunshi("事业", 4)},
                "仿佛拥有了魔法力量的助攻，能够在各个领域都发挥出自己的优势，真正做到了左右逢源。无论是社交场合还是工作环境中，你都能凭借自己的智慧和魅力，轻松应对各种挑战和机遇。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.sp, "水瓶座", new Yunshi[]{new Yunshi("爱情", 5), new Yunshi("财运", 4), new Yunshi("事业", 5)},
                "运势极佳！仿佛拥有了开挂般的能力和智慧。你对新知识和新事物充满了强烈的好奇心和探索欲望，这让你充满了干劲和活力。无论是学习还是工作，你都能够迅速掌握要领并展现出非凡的能力和才华。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.ss, "射手座", new Yunshi[]{new Yunshi("爱情", 2), new Yunshi("财运", 3), new Yunshi("事业", 4)},
                "你的运势似乎有些不容乐观。你可能会感到有些疲惫和无力，做事也容易磨磨蹭蹭，缺乏动力和效率。这样的状态可能会让你感到沮丧和自责，但请不要过于苛求自己。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.by, "白羊座", new Yunshi[]{new Yunshi("爱情", 1), new Yunshi("财运", 2), new Yunshi("事业", 3)},
                "对于你来说，这是相对平淡无奇的一天。没有太多波澜起伏，更多的是回归日常的生活。你可以利用这一天来处理一些琐事，比如整理家务、更新个人物品或是简单地享受一顿自己动手做的美食。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.jx, "巨蟹座", new Yunshi[]{new Yunshi("爱情", 3), new Yunshi("财运", 3), new Yunshi("事业", 4)},
                "你的整体运势相对平平，没有太多的惊喜或波折。在这样的日子里，你更倾向于待在熟悉的圈子里，享受与家人或亲密朋友之间的温馨时光。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.tc, "天秤座", new Yunshi[]{new Yunshi("爱情", 2), new Yunshi("财运", 3), new Yunshi("事业", 4)},
                "得到积极的力量在背后推动着前行，整体运势达到了巅峰状态。无论是处理日常事务还是面对新的挑战，你都能得心应手，应付起来游刃有余。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.tx, "天蝎座", new Yunshi[]{new Yunshi("爱情", 4), new Yunshi("财运", 4), new Yunshi("事业", 2)},
                "你的整体运势相对稳定，拥有较多闲暇时间可以自主安排的一天。这样的日子虽然平凡，但也给了你一个喘息和调整的机会。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.jn, "金牛座", new Yunshi[]{new Yunshi("爱情", 5), new Yunshi("财运", 5), new Yunshi("事业", 4)},
                "得到幸运之神眷顾的一天，整体运势正当旺。你不仅能够高效地完成任务，还能提前规划好接下来的每一步，真正做到了走在时间的前面。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.shizi, "狮子座", new Yunshi[]{new Yunshi("爱情", 3), new Yunshi("财运", 4), new Yunshi("事业", 5)},
                "对你来说，这可能是个有些沮丧的日子。计划堆积如山，你忙得晕头转向，却似乎看不到任何实质性的进展。这种挫败感可能会让你感到有些沮丧和无力。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.cn, "处女座", new Yunshi[]{new Yunshi("爱情", 4), new Yunshi("财运", 4), new Yunshi("事业", 3)},
                "仿佛被光芒所笼罩的一天，整体运势特别给力。你的智慧、才华和努力都得到了充分的展现，在别人眼中显得非常耀眼。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.sy, "双鱼座", new Yunshi[]{new Yunshi("爱情", 4), new Yunshi("财运", 2), new Yunshi("事业", 4)},
                "可能会变得有些敏感和脆弱，容易因为别人的评价和看法而感到受伤或不安。你对许多事情都缺乏自信和勇气，并过于在意他人的眼光和态度。"));

        mXingZuoModels.add(new XingZuoModel(R.mipmap.mj, "魔羯座", new Yunshi[]{new Yunshi("爱情", 3), new Yunshi("财运", 4), new Yunshi("事业", 3)},
                "你的脑海中充满了对未来的憧憬和想法。这些想法或许有些天马行空，但也充满了创意和潜力。你知道，要实现这些想法还需要耐心和时间去完善。"));


        // The result is a plain mutable ArrayList, so a caller may add, remove or reorder entries
        // without affecting the next call.
        return mXingZuoModels;
    }

    /**
     * Uses the same 12 icons in the same order as getData, so index i in one list refers to the
     * same icon as index i in the other. Each name carries the suffix 的性格, and mYunshis is left
     * null in every entry.
     */
    public static List<XingZuoModel> getData1() {
        List<XingZuoModel> mXingZuoModels = new ArrayList<>();

        mXingZuoModels.add(new XingZuoModel(R.mipmap.sz, "双子座的性格",
                "双子座性格特征最明显的就是机灵多变。大概是长期的名声不好造成了大家双子座男生女生的印象都是花心代表。但是双子座爱情里是非常专一的，他们总把快乐留给别人，悲伤留给自己，深夜里独立在角落中舔舐伤口。他们总能换着法子让周末的人感受快乐，乐观面对生活。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.sp, "水瓶座的性格",
                "水瓶座性格物征最明显的一点就是自由，水瓶座男生女生对自由的追求都同样的热烈。你不会觉得他们是个完全冷漠的人，也不会认定他们是个拥有热情的人，总是感到他们的天真与世故不断地交错运作。水瓶座的爱情也很纯粹，不喜欢别人干扰，认为享受孤独是种美妙的艺术。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.ss, "射手座的性格",
                "射手座的性格特征用两个词来形容就是心胸开阔，诚恳宽厚。射手座男生女生天生都有着火一样的性格，自信且乐观，在爱情中他们冷静，谦和，满怀着巨大的热忱，他们的视野总是向着理想的地平线，很善于帮助和鼓舞自己与周围的人，并振奋他们的精神。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.by, "白羊座的性格",
                "白羊座性格特征即热情洋溢，不管是白羊座男生女生都能体验到这一明显的特点。就像白羊座爱情一样，热情洋溢对爱情充满幻想，渴望浪漫的爱人，他们总是朝气蓬勃、热情坦率、热爱自由、慷慨真诚、勇敢直率和固执己见"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.jx, "巨蟹座的性格",
                "巨蟹座性格特征就是善于记忆、脑筋敏锐。巨蟹座男生女生都是非常温暖的人，让在他们身边的人能够感受到阳光，巨蟹座的爱情和友情都非常值得珍惜，他们就像光，总是这么温柔可靠，充满安全感，总能很好配合别人又不张扬，照顾着身边人的情绪和想法。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.tc, "天秤座的性格",
                "天秤座性格特征讲究平衡就像他的两个天平一样不会往哪方倒。天秤座男生女生本质上都不喜欢做决定，因为他们不懂如何决定，很喜欢逃避现实，犹豫不决，不知所措，不知道下一步可以怎样去做，他们又最怕寂寞。天秤座爱情中也是经常会出现同样的情况。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.tx, "天蝎座的性格",
                "天蝎座性格特征个性冷淡、沉默并且充满神秘感。天蝎座男生女生给人的第一感觉就是有着强烈的占有欲，在天蝎座爱情中，他们善于伪装自己，报复心强但是内心是有着十分脆弱，敏感、孩子气的一面。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.jn, "金牛座的性格",
                "金牛座性格特征踏实靠谱，易于理财这两点可以说是大家公认的。但是同时也给人一种固执、不懂变通的印象。金牛座男生女生在爱情中，通过都是用情专一，一心一意的，他们喜欢稳定的感情，并且十分负责，不会轻易做决定，也不会随意放弃一段感情，但是对于逝去的感情，要远去的爱人，他们也不会过于纠缠，会选择放手"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.shizi, "狮子座的性格",
                "狮子座性格特征就是充满魅力。狮子座男生女生都是非常有能力的人，他们有着天生的领导力。狮子座爱情中有着很强的虚荣心，他们喜欢对方围着ta转，有着非常强的占有欲，同时又充满魅力，深深吸引着周围的人。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.cn, "处女座的性格",
                "处女座性格特征是礼貌谦和、思想独立，自信骄傲散发光芒，崇尚绝对的公平。处女座男生女生身上总有一种令人难以抵御的奇异魅力，独有的光芒与气质往往让人过分迷恋与崇拜，在爱情中容易成为对方眼里的掌上明珠，婚姻生活里的理想伴侣。"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.sy, "双鱼座的性格",
                "双鱼座性格特征就是极度敏感。在双鱼座爱情中，你会经常体会到双鱼座男生女生都是充满想象和富有强烈精神追求的，他们不能忍受孤独，本能地受到团体的吸引和影响"));
        mXingZuoModels.add(new XingZuoModel(R.mipmap.mj, "魔羯座的性格",
                "摩羯座性格特征一直给人沉默寡言的印象，造成了很多摩羯座男生女生背了很多锅，但实际上他们是心地祥和仁慈、做事沉着。摩羯座爱情中一直是心觉敏锐的一个人，他们一直在观察对方一言一行，想通过这样的方式去了解对方，从容不迫。"));

        return mXingZuoModels;
    }

    /**
     * Being a static nested class, it needs no XingZuoModel instance to be created and can be
     * serialized on its own.
     */
    public static class Yunshi implements Serializable {
        /**
         * Stores a display label and its rating; the constructor does no validation of either
         * value.
         */
        public Yunshi(String title, int index) {
            this.title = title;
            this.index = index;
        }

        public String title;
        /**
         * A numeric rating paired with title. In the shown data it ranges from 1 to 5, but nothing
         * checks the bounds, so a display that maps it to a fixed number of slots must guard
         * against other values.
         */
        public int index;
    }


}
