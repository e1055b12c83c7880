package app.build;

import com.zn9.be543.tkj61.R;

/**
 * Texts of the nine message cards on the home screen. Index i of messageTexts and articleTexts
 * belongs to messageIcons[i]; AppUtils.getMessageTag and getMessageText map an icon to the same
 * index, with ic_message_one as entry 0.
 */
public class TaxMessages {

    /**
     * Card icons, in the order of the AppUtils switch: one, two, three, four, five, seven, eight,
     * nine, ten.
     */
    public static int[] messageIcons = {
            R.mipmap.ic_message_one,
            R.mipmap.ic_message_two,
            R.mipmap.ic_message_three,
            R.mipmap.ic_message_four,
            R.mipmap.ic_message_five,
            R.mipmap.ic_message_seven,
            R.mipmap.ic_message_eight,
            R.mipmap.ic_message_nine,
            R.mipmap.ic_message_ten
    };

    /**
     * Titles shown above each article.
     */
    public static String[] messageTexts = {
            "什么是个人所得税",
            "综合所得包括哪些",
            "专项附加扣除有哪些",
            "子女教育怎么扣除",
            "住房贷款利息扣除",
            "赡养老人扣除标准",
            "年终奖如何计税",
            "哪些人需要年度汇算",
            "怎样申请个税退税"
    };

    /**
     * Article bodies, one per title.
     */
    public static String[] articleTexts = {
            "个人所得税是以个人取得的各项应税所得为征税对象征收的一种税。居民个人的工资薪金、劳务报酬、稿酬和特许权使用费合并为综合所得，按年计算，适用3%至45%的超额累进税率。",
            "综合所得包括工资薪金所得、劳务报酬所得、稿酬所得和特许权使用费所得四项。一个纳税年度内，综合所得收入额减除6万元基本减除费用、专项扣除、专项附加扣除和其他扣除后，为应纳税所得额。",
            "专项附加扣除包括子女教育、继续教育、大病医疗、住房贷款利息、住房租金、赡养老人和3岁以下婴幼儿照护。纳税人可以在个人所得税App中填报，由单位预扣时扣除，也可以在年度汇算时扣除。",
            "纳税人的子女接受学前教育或全日制学历教育的，可以按每个子女每月定额扣除。父母可以选择由其中一方全额扣除，也可以双方各扣除一半，扣除方式在一个纳税年度内不能变更。",
            "纳税人本人或配偶购买境内住房，发生首套住房贷款利息支出的，在实际发生贷款利息的年度，可以按每月1000元的标准定额扣除，扣除期限最长不超过240个月。",
            "纳税人赡养年满60岁父母的，可以按月定额扣除。独生子女由本人扣除；非独生子女由兄弟姐妹分摊每月扣除额度，可以均摊、约定或由被赡养人指定分摊。",
            "居民个人取得的全年一次性奖金，可以选择不并入当年综合所得，以奖金收入除以12个月得到的数额确定适用税率和速算扣除数，单独计算纳税；也可以选择并入当年综合所得计税。",
            "已预缴税额大于年度应纳税额且申请退税的，或综合所得收入超过12万元且需要补税金额超过400元的，需要办理年度汇算。汇算时间为次年3月1日至6月30日。",
            "在个人所得税App首页进入综合所得年度汇算，核对收入、扣除和已缴税额，确认后提交申报。有应退税额的，选择本人银行卡申请退税，经税务机关审核后退至该账户。"
    };

    /**
     * Locality of the last resolved location, set by LocationHelper.
     */
    public static String currentCity;

    /**
     * Reward-video timeout state read and written by RewardVideoHelper: 2 counts a timeout as
     * success, 1 marks a timeout, 0 is the resting value.
     */
    public static int rewardTimeoutState;
}
