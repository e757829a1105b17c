/*
 * Draws a custom boss bar on the client HUD from values kept in the local player's data: a frame,
 * a fill sized by health over maximum health, a centred name, and a skull icon above them. Each
 * method first asks MethodHelper whether the bar is on for the player and draws nothing otherwise.
 * Horizontal positions are offsets from half the width the window reports. Texture regions come
 * from MethodHelper's coordinates within one icon sheet.
 */
package com.midenia.undefeatables.render;

import com.midenia.undefeatables.Main;
import com.midenia.undefeatables.handlers.MethodHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Render {

  private static final ResourceLocation ICONS = new ResourceLocation(Main.MOD_ID, "textures/icons/icons_undefeatables.png");

  public static void renderOuterBossbar(MatrixStack matrixStack) {
      Minecraft minecraft = Minecraft.func_71410_x();

      if (MethodHelper.isBossbarOn(minecraft.field_71439_g)) {
          // The matrix and texture attributes are pushed before drawing and popped after it. Alpha
          // test and blend are then switched off, so the state set here is restored once the draw
          // is done.
          RenderSystem.pushMatrix();
          RenderSystem.pushTextureAttributes();
          RenderSystem.enableAlphaTest();
          RenderSystem.enableBlend();
          RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
          RenderSystem.scalef(1.0F, 1.0F, 1.0F);
          minecraft.field_71446_o.func_110577_a(ICONS);

          // The 171 by 8 frame starts 84 pixels left of centre at y 30, so it encloses the fill,
          // which is drawn one pixel inside it on every side.
          minecraft.field_71456_v.func_238474_b_(matrixStack,
              minecraft.func_228018_at_().func_198107_o() / 2 - 84,
              30,
              MethodHelper.getOuterBarLocX(),
              MethodHelper.getOuterBarLocY(),
              171,
              8);
          RenderSystem.popAttributes();
          RenderSystem.popMatrix();
          RenderSystem.disableAlphaTest();
          RenderSystem.disableBlend();
          minecraft.field_71446_o.func_147645_c(ICONS);
      }
  }

  public static void renderInnerBossbar(MatrixStack matrixStack) {
      Minecraft minecraft = Minecraft.func_71410_x();

      if (MethodHelper.isBossbarOn(minecraft.field_71439_g)) {
          int health = (int) MethodHelper.getInheritedHealth(minecraft.field_71439_g);
          int maxHealth = (int) MethodHelper.getInheritedMaxHealth(minecraft.field_71439_g);

          // Both values are truncated to int before dividing, and the ratio is capped at 1. Health
          // 50 with maximum 200 gives 0.25 and a fill 42 pixels wide. A maximum of 0 gives
          // infinity, capped to a full bar, or NaN when health is also 0, which casts to an empty
          // bar.
          float percent = Math.min((float) health / maxHealth, 1.0F);

          RenderSystem.pushMatrix();
          RenderSystem.pushTextureAttributes();
          RenderSystem.enableAlphaTest();
          RenderSystem.enableBlend();
          RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
          RenderSystem.scalef(1.0F, 1.0F, 1.0F);
          minecraft.field_71446_o.func_110577_a(ICONS);

          minecraft.field_71456_v.func_238474_b_(matrixStack,
              minecraft.func_228018_at_().func_198107_o() / 2 - 83,
              31,
              MethodHelper.getInnerBarLocX(),
              MethodHelper.getInnerBarLocY(),
              (int) (percent * 169.0F),
              6);
          RenderSystem.popAttributes();
          RenderSystem.popMatrix();
          RenderSystem.disableAlphaTest();
          RenderSystem.disableBlend();
          minecraft.field_71446_o.func_147645_c(ICONS);
      }
  }

  public static void renderBarName(MatrixStack matrixStack) {
      Minecraft minecraft = Minecraft.func_71410_x();

      if (MethodHelper.isBossbarOn(minecraft.field_71439_g)) {
          String name = MethodHelper.getInheritedName(minecraft.field_71439_g);
          int stringWidth = minecraft.field_71466_p.func_78256_a(name);
          // Halving the text width with integer division centres the name on the screen at y 17,
          // coloured by MethodHelper.getHexColor.
          minecraft.field_71466_p.func_238405_a_(matrixStack, name,minecraft.func_228018_at_().func_198107_o() / 2 - stringWidth / 2, 17.0F, MethodHelper.getHexColor());
      }
  }

  public static void renderBossSkull(MatrixStack matrixStack) {
      Minecraft minecraft = Minecraft.func_71410_x();

      if (MethodHelper.isBossbarOn(minecraft.field_71439_g)) {
          RenderSystem.pushMatrix();
          RenderSystem.pushTextureAttributes();
          RenderSystem.enableAlphaTest();
          RenderSystem.enableBlend();
          RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
          RenderSystem.scalef(1.0F, 1.0F, 1.0F);
          minecraft.field_71446_o.func_110577_a(ICONS);

          // The skull is 10 pixels wide and starts 5 pixels left of centre near the top, at y 2.
          minecraft.field_71456_v.func_238474_b_(matrixStack,
              minecraft.func_228018_at_().func_198107_o() / 2 - 5,
              2,
              MethodHelper.getSkullLocX(),
              MethodHelper.getSkullLocY(),
              10,
              11);

          RenderSystem.popAttributes();
          RenderSystem.popMatrix();
          RenderSystem.disableAlphaTest();
          RenderSystem.disableBlend();
          minecraft.field_71446_o.func_147645_c(ICONS);
      }
  }
}
