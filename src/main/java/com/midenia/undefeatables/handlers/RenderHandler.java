/*
 * Draws the boss bar HUD after the game overlay has rendered: the outer bar, inner bar, name and
 * skull, in that order, on the event's matrix stack.
 */
package com.midenia.undefeatables.handlers;

import com.midenia.undefeatables.render.Render;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RenderHandler {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void render(RenderGameOverlayEvent.Post event) {
                // The Post event fires once per overlay element; only ALL passes, so the bar is
                // drawn once per frame.
                if (event.getType() == RenderGameOverlayEvent.ElementType.ALL ){
                    MatrixStack ms = event.getMatrixStack();

                    Render.renderOuterBossbar(ms);
                    Render.renderInnerBossbar(ms);
                    Render.renderBarName(ms);
                    Render.renderBossSkull(ms);
                }
    }

}
