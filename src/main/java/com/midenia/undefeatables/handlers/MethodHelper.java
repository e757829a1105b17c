/*
 * Static helpers shared by the handlers. The player-side getters and setters keep a copy of one
 * tracked mob's health, max health, tier and display name, plus a bossbar flag, in the player's
 * persistent data under keys prefixed "undefeatables". getTier and isUndefeatable instead read the
 * "tier" and "isUndefeatable" marks that MobCreationHandler writes on monsters. The other methods
 * measure distances, gather nearby entities and build random mob names. On the client only, they
 * also turn the locally stored tier into HUD positions and a colour.
 */
package com.midenia.undefeatables.handlers;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MethodHelper {

    /**
     * Max health, current health, tier, name and the bossbar flag each use their own key, and each
     * getter must use the same key as its setter or the written value is never read back.
     */
    public static float getInheritedMaxHealth(PlayerEntity player){
        return player.getPersistentData().func_74760_g("undefeatablesinheritedMaxHealth");
    }

    public static void setInheritedMaxHealth(PlayerEntity player, float number){
        player.getPersistentData().func_74776_a("undefeatablesinheritedMaxHealth", number);
    }

    public static int getInheritedTier(PlayerEntity player){
        return player.getPersistentData().func_74762_e("undefeatablesinheritedTier");
    }

    public static void setInheritedTier(PlayerEntity player, int number){
        player.getPersistentData().func_74768_a("undefeatablesinheritedTier", number);
    }

    /**
     * Reads the tier that MobCreationHandler stores on converted monsters, which is 1 to 4; unlike
     * the player helpers it accepts any Entity.
     */
    public static int getTier(Entity entity){
        return entity.getPersistentData().func_74762_e("tier");
    }

    public static float getInheritedHealth(PlayerEntity player){
        return player.getPersistentData().func_74760_g("undefeatablesinheritedDefaultHealth");
    }

    public static void setInheritedHealth(PlayerEntity player, float number){
        player.getPersistentData().func_74776_a("undefeatablesinheritedDefaultHealth", number);
    }

    public static String getInheritedName(PlayerEntity player){
        return player.getPersistentData().func_74779_i("undefeatablesinheritedString");
    }

    public static void setInheritedName(PlayerEntity player, String name){
        player.getPersistentData().func_74778_a("undefeatablesinheritedString", name);
    }

    public static boolean isBossbarOn(PlayerEntity player){
        return player.getPersistentData().func_74767_n("undefeatablesbossbarOn");
    }

    public static void setBossbar(PlayerEntity player, boolean bool){
        player.getPersistentData().func_74757_a("undefeatablesbossbarOn", bool);

    }

    /**
     * Monsters that lost the spawn roll are stored as false, so this is true only for monsters
     * whose roll succeeded.
     */
    public static boolean isUndefeatable(Entity entity){
        return entity.getPersistentData().func_74767_n("isUndefeatable");
    }

    /**
     * Combines the absolute per-axis differences as the cube root of their summed cubes, not
     * squares; differences of 3, 4 and 0 give cbrt(27 + 64) ≈ 4.50, where a square root would give
     * 5. The two overloads below use the same formula.
     */
    public static double getDistanceTo(Entity entity, BlockPos blockPos){
        double xDiff = Math.abs(entity.func_226277_ct_() - blockPos.func_177958_n());
        double yDiff = Math.abs(entity.func_226278_cu_() - blockPos.func_177956_o());
        double zDiff = Math.abs(entity.func_226281_cx_() - blockPos.func_177952_p());
        return Math.cbrt(xDiff * xDiff * xDiff + yDiff * yDiff * yDiff + zDiff * zDiff * zDiff);
    }

    public static double getDistanceTo(Entity entity, Entity entity2){
        double xDiff = Math.abs(entity.func_226277_ct_() - entity2.func_226277_ct_());
        double yDiff = Math.abs(entity.func_226278_cu_() - entity2.func_226278_cu_());
        double zDiff = Math.abs(entity.func_226281_cx_() - entity2.func_226281_cx_());
        return Math.cbrt(xDiff * xDiff * xDiff + yDiff * yDiff * yDiff + zDiff * zDiff * zDiff);
    }

    public static double getDistanceTo(BlockPos blockPos, BlockPos blockPos2){
        double xDiff = Math.abs(blockPos.func_177958_n() - blockPos2.func_177958_n());
        double yDiff = Math.abs(blockPos.func_177956_o() - blockPos2.func_177956_o());
        double zDiff = Math.abs(blockPos.func_177952_p() - blockPos2.func_177952_p());
        return Math.cbrt(xDiff * xDiff * xDiff + yDiff * yDiff * yDiff + zDiff * zDiff * zDiff);
    }

    /**
     * Collects every entity whose box meets a cube reaching 20 blocks from the player on each
     * axis, then removes the player itself, so callers see only other entities.
     */
    public static List<Entity> getEntitiesAround(PlayerEntity player) {
        List<Entity> list = player.field_70170_p.func_217357_a(Entity.class, new AxisAlignedBB(player.func_226277_ct_() - 20.0D, player.func_226278_cu_() - 20.0D, player.func_226281_cx_() - 20.0D, player.func_226277_ct_() + 20.0D, player.func_226278_cu_() + 20.0D, player.func_226281_cx_() + 20.0D));
        list.remove(player);
        return list;
    }

    /**
     * Works like getEntitiesAround with a caller-chosen half-width; the region is a cube, so an
     * entity near a corner can be up to about 1.73 times radius away.
     */
    public static List<Entity> getEntitiesInRadius(PlayerEntity player, int radius) {
        List<Entity> list = player.field_70170_p.func_217357_a(Entity.class, new AxisAlignedBB(player.func_226277_ct_() - radius, player.func_226278_cu_() - radius, player.func_226281_cx_() - radius, player.func_226277_ct_() + radius, player.func_226278_cu_() + radius, player.func_226281_cx_() + radius));
        list.remove(player);
        return list;
    }

    /**
     * Divides in double before scaling, then truncates toward zero, so calcRatio(7, 20, 100) gives
     * 35. With num2 zero the division yields infinity or NaN, which the int cast turns into
     * Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
     */
    public static int calcRatio(int num1, int num2, int ratiotaken){
        return (int) ((double) num1 / num2 * ratiotaken);
    }

    /**
     * Joins one random first name and one random title with a space, for example "Keth the Swift";
     * each pick uses a fresh Random.
     */
    public static String returnRandomName(){
        String[] namelist = {"Torvik", "Aldren", "Keth", "Ulm", "Derek", "Berek", "Azomyte", "Colin", "Artaya", "Kitava", "Malachai", "Mordekai", "Tukohama", "Quin", "Vessor", "Grimald", "Oryx", "Gruthkul", "Garukhan", "Kayne", "Felix", "Janus", "Frygon", "Sigrismarr", "Heredur", "Shamx", "Bob", "Biu"};
        String[] titlelist = {"the Brutal", "the Savage", "the Smart", "the Swift", "the Tinkerer", "the Mighty", "the Undefeated", "the Shadow", "the Unseen", "the Heathen", "the Magnificent", "the Dangereous", "the Maniac", "the Tremendous", "the Insatiable", "the Spooky", "the Scary", "the Menacing", "the Deadly"};
        return namelist[new Random().nextInt(namelist.length)] + ' ' + titlelist[new Random().nextInt(titlelist.length)];
    }

    /**
     * The skull's horizontal position is the constant 243, whatever the tier.
     */
    @OnlyIn(Dist.CLIENT)
    public static int getSkullLocX(){
        return 256 - 13;
    }

    /**
     * Moves down 14 per tier above 1: tier 1 gives 2 and tier 3 gives 30, while a stored tier of 0
     * gives -12.
     */
    @OnlyIn(Dist.CLIENT)
    public static int getSkullLocY(){
        Minecraft mc = Minecraft.func_71410_x();
        int tier = getInheritedTier(mc.field_71439_g);
        return 2 + (tier - 1) * 14;
    }

    @OnlyIn(Dist.CLIENT)
    public static int getOuterBarLocX(){
        return 1;
    }

    /**
     * Steps 15 per tier, not the skull's 14, so tier 1 gives 1 and tier 4 gives 46.
     */
    @OnlyIn(Dist.CLIENT)
    public static int getOuterBarLocY(){
        Minecraft mc = Minecraft.func_71410_x();
        int tier = getInheritedTier(mc.field_71439_g);
        return 1 + (tier - 1) * 15;
    }

    @OnlyIn(Dist.CLIENT)
    public static int getInnerBarLocX(){
        return 2;
    }

    /**
     * Sits 8 below the outer bar at every tier: tier 2 gives 24 against the outer bar's 16.
     */
    @OnlyIn(Dist.CLIENT)
    public static int getInnerBarLocY(){
        Minecraft mc = Minecraft.func_71410_x();
        int tier = getInheritedTier(mc.field_71439_g);
        return 9 + (tier - 1) * 15;
    }

    /**
     * Tiers 1 to 4 map to green, yellow, red and purple RGB values, matching the text colours
     * given to mob names at spawn; any other tier, such as 0, yields white.
     */
    @OnlyIn(Dist.CLIENT)
    public static int getHexColor(){
        Minecraft mc = Minecraft.func_71410_x();
        int tier = getInheritedTier(mc.field_71439_g);
        int color = 0xFFFFFF;
        if (tier == 1){
            color = 0x00FF22;
        }
        if (tier == 2){
            color = 0xFFD500;
        }
        if ( tier == 3){
            color = 0xFF0000;
        }
        if (tier == 4){
            color = 0xBC00FF;
        }

        return color;
    }
}
